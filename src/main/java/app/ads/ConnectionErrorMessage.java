package app.ads;

import app.genre.ToastHelper;

/**
 * Shows a connection-problem toast without a retry time.
 */
public final class ConnectionErrorMessage extends E7.h_2 implements M7.p_2 {

    @Override
    public final C7.d_2 create(Object value, C7.d_2 completion) {
        return new ConnectionErrorMessage(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike AdsInitTask, invoke returns invokeSuspend's result, here whatever
        // ToastHelper.show returns.
        return ((ConnectionErrorMessage) create((W7.v_2) scope, (C7.d_2) completion)).invokeSuspend(y7.l.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        return ToastHelper.show("Masalah menyambungkan ke server, silahkan restart aplikasi", -1);
    }

    public ConnectionErrorMessage(int arity, C7.d_2 completion) {
        super(arity, completion);
    }
}
