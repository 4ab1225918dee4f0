/*
 * A one-argument suspend lambda whose body does no work. invoke builds a fresh instance bound to
 * the given continuation through create, runs invokeSuspend once with Unit and returns Unit.
 * invokeSuspend only rethrows a failed result and otherwise completes with Unit, so it never
 * suspends.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CoroutineLambda extends SuspendLambda implements Function1<Object, Object>
{
    public CoroutineLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CoroutineLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineLambda lambda = (CoroutineLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
