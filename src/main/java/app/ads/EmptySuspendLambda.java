/*
 * Suspend lambda of arity 1 that takes only a continuation; its body does nothing but rethrow a
 * failed resume and return Unit.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

public final class EmptySuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public EmptySuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new EmptySuspendLambda(1, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object completion) {
        // invoke builds a fresh instance bound to the caller's continuation and runs its body at
        // once. It returns Unit whatever the body gives, since the body never suspends.
        EmptySuspendLambda invoked = (EmptySuspendLambda) create((kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invoked.invokeSuspend(unit);
        return unit;
    }
}
