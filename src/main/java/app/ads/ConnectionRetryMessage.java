package app.ads;

import app.genre.ToastHelper;

/**
 * Shows a connection-problem toast that names the retry delay in whole seconds.
 */
public final class ConnectionRetryMessage extends E7.h_2 implements M7.p_2 {

    public final N7.r_2 retryDelay;

    public ConnectionRetryMessage(N7.r_2 retryDelay, C7.d_2 completion) {
        super(2, completion);
        this.retryDelay = retryDelay;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 completion) {
        return new ConnectionRetryMessage(this.retryDelay, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectionRetryMessage) create((W7.v_2) scope, (C7.d_2) completion)).invokeSuspend(y7.l.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        // The delay is in milliseconds and integer division truncates: 2500 shows as 2s, and under
        // 1000 shows as 0s.
        long seconds = this.retryDelay.C / 1000;
        StringBuilder sb = new StringBuilder("Masalah menyambungkan ke server (auto retry: ");
        sb.append(seconds);
        sb.append("s)");
        return ToastHelper.show(sb.toString(), -1);
    }
}
