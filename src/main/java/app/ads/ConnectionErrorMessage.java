/*
 * Coroutine body that shows a toast saying the server connection failed and asking the user to
 * restart the app. The body's result is whatever ToastHelper.show returns.
 */
package app.ads;

import app.genre.ToastHelper;

public final class ConnectionErrorMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each run gets a fresh instance bound to its completion, and the scope value is not kept.
        return new ConnectionErrorMessage(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectionErrorMessage) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any toast is
        // shown.
        kotlin.ResultKt.throwOnFailure(result);
        return ToastHelper.show("Masalah menyambungkan ke server, silahkan restart aplikasi", -1);
    }

    public ConnectionErrorMessage(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
