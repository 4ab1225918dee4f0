/*
 * A one-argument suspend lambda whose body only rethrows a failed resume result and then finishes
 * with Unit. invoke calls create to build a fresh instance bound to the given continuation and
 * runs its body at once. The body never suspends, so the COROUTINE_SUSPENDED marker is read but
 * never returned.
 */
package app.auth.flow;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class IntroSuspendLambdaA extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object obj) {
        IntroSuspendLambdaA lambda = (IntroSuspendLambdaA) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Arity 1 matches the Function1 interface this class implements.
        return new IntroSuspendLambdaA(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so on that path this returns normally.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public IntroSuspendLambdaA(int i, Continuation continuation) {
        super(i, continuation);
    }
}
