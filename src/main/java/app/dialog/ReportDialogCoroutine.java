package app.dialog;

import app.comments.ModuleProvider;

/**
 * Never suspends. It passes layout 2131558469 and a ReportDialogBinder, built from the owner and
 * value, to m4.e_2.d, then returns Unit.
 */
public final class ReportDialogCoroutine extends E7.h_2 implements M7.p_2 {
    public final ModuleProvider $owner;
    public final long $value;

    public ReportDialogCoroutine(ModuleProvider owner, long value, C7.d_2 completion) {
        super(2, completion);
        this.$owner = owner;
        this.$value = value;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 completion) {
        return new ReportDialogCoroutine(this.$owner, this.$value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportDialogCoroutine coroutine = (ReportDialogCoroutine) this.create((W7.v_2) scope, (C7.d_2) completion);
        y7.l unit = y7.l.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        m4.e_2.d(2131558469, new ReportDialogBinder(this.$owner, this.$value));
        return y7.l.a;
    }
}
