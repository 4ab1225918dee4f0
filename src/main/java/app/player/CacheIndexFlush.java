/*
 * Coroutine body that releases the view model's media cache, if one was set, off the main thread;
 * the view model's onCleared launches it on the IO dispatcher.
 */
package app.player;

import kotlin.coroutines.Continuation;

import androidx.media3.datasource.cache.SimpleCache;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class CacheIndexFlush extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamViewModel viewModel;

    public CacheIndexFlush(StreamViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheIndexFlush(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit; the scope
        // is only cast, not kept.
        return ((CacheIndexFlush) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume; the body then finishes without suspending.
        ResultKt.throwOnFailure(obj);
        SimpleCache simpleCache = this.viewModel.cache;
        // A cache that was never set makes this a no-op.
        if (simpleCache != null) {
            simpleCache.release();
        }
        return Unit.INSTANCE;
    }
}
