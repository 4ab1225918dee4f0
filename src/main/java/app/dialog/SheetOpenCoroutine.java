package app.dialog;

import app.ui.ResultHandler;

/**
 * Never suspends. It passes layout 2131558472, together with a new ResultHandler wrapping the
 * captured one under class id 3, to m4.e_2.d.
 */
public final class SheetOpenCoroutine extends E7.h_2 implements M7.p_2 {
    public final ResultHandler $binding;

    public SheetOpenCoroutine(ResultHandler binding, C7.d_2 completion) {
        super(2, completion);
        this.$binding = binding;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 completion) {
        return new SheetOpenCoroutine(this.$binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SheetOpenCoroutine coroutine = (SheetOpenCoroutine) this.create((W7.v_2) scope, (C7.d_2) completion);
        y7.l unit = y7.l.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        m4.e_2.d(2131558472, new ResultHandler(this.$binding, 3));
        return y7.l.a;
    }
}
