package app.dialog;

import android.app.Dialog;

public final class DismissAndCallbackCoroutine extends E7.h_2 implements M7.p_2 {
    public final M7.a_2 $callback;
    public final Dialog $dialog;

    public DismissAndCallbackCoroutine(Dialog dialog, M7.a_2 callback, C7.d_2 completion) {
        super(2, completion);
        this.$dialog = dialog;
        this.$callback = callback;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 completion) {
        return new DismissAndCallbackCoroutine(this.$dialog, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DismissAndCallbackCoroutine coroutine = (DismissAndCallbackCoroutine) this.create((W7.v_2) scope, (C7.d_2) completion);
        y7.l unit = y7.l.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Never suspends. The dialog goes to m4.e_2.w before the callback runs, then a
     * PostDismissCoroutine is launched on a new scope built from b8.o_2.a.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        m4.e_2.w(this.$dialog);
        this.$callback.c();
        d8.d_2 dispatcher = W7.D_2.a;
        W7.w_2.n(W7.w_2.b(b8.o_2.a), null, 0, new PostDismissCoroutine(2, null), 3);
        return y7.l.a;
    }
}
