/*
 * Coroutine body that cancels the CoroutineScope it runs in, with no cause given. Cancelling that
 * scope also cancels this coroutine and any other jobs in it.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeCancelLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ScopeCancelLambda lambda = new ScopeCancelLambda(2, completion);
        // The receiver scope passed to create is kept here, because invokeSuspend reads it from
        // the fresh instance rather than from invoke's argument.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope or the cast throws. The body's result is dropped and
        // Unit is returned.
        ScopeCancelLambda invoked = (ScopeCancelLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invoked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) this.scope, null);
        return kotlin.Unit.INSTANCE;
    }

    public ScopeCancelLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
