package app.dialog;

import android.app.Dialog;

import comments.CommentsState;
import app.comments.ModuleProvider;

/**
 * Never suspends. It passes the dialog to m4.e_2.w, then launches a PostDismissCoroutine on a new
 * scope built from b8.o_2.a; owner is carried but not used in the body.
 */
public final class DismissDialogCoroutine extends E7.h_2 implements M7.p_2 {
    public final Dialog $dialog;
    public final ModuleProvider $owner;

    public DismissDialogCoroutine(Dialog dialog, ModuleProvider owner, C7.d_2 completion) {
        super(2, completion);
        this.$dialog = dialog;
        this.$owner = owner;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 completion) {
        ModuleProvider owner = this.$owner;
        return new DismissDialogCoroutine(this.$dialog, owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DismissDialogCoroutine coroutine = (DismissDialogCoroutine) this.create((W7.v_2) scope, (C7.d_2) completion);
        y7.l unit = y7.l.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        m4.e_2.w(this.$dialog);
        int counter = CommentsState.counter;
        d8.d_2 dispatcher = W7.D_2.a;
        W7.w_2.n(W7.w_2.b(b8.o_2.a), null, 0, new PostDismissCoroutine(2, null), 3);
        return y7.l.a;
    }
}
