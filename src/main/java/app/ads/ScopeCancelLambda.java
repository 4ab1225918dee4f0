package app.ads;

import W7.w_2;

/**
 * Suspend lambda that keeps the scope it is given and passes it to w_2.g when run.
 */
public final class ScopeCancelLambda extends E7.h_2 implements M7.p_2 {

    public Object scope;

    @Override
    public final C7.d_2 create(Object value, C7.d_2 completion) {
        ScopeCancelLambda lambda = new ScopeCancelLambda(2, completion);
        // The scope goes on the new instance, because invoke runs that copy and not this one.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScopeCancelLambda invoked = (ScopeCancelLambda) create((W7.v_2) scope, (C7.d_2) completion);
        y7.l unit = y7.l.a;
        invoked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        w_2.g((W7.v_2) this.scope);
        return y7.l.a;
    }

    public ScopeCancelLambda(int arity, C7.d_2 completion) {
        super(arity, completion);
    }
}
