package app.ads;

/**
 * Suspend lambda taking one argument; it does nothing and returns unit, so it serves as a no-op
 * action.
 */
public final class EmptySuspendLambda extends E7.h_2 implements M7.l {

    public EmptySuspendLambda(int arity, C7.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final C7.d_2 create(C7.d_2 completion) {
        return new EmptySuspendLambda(1, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        return y7.l.a;
    }

    @Override
    public final Object b(Object completion) {
        EmptySuspendLambda invoked = (EmptySuspendLambda) create((C7.d_2) completion);
        y7.l unit = y7.l.a;
        invoked.invokeSuspend(unit);
        return unit;
    }
}
