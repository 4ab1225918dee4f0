/*
 * Coroutine body that shows a toast saying the server connection failed and will be retried
 * automatically, with the delay read from a shared LongRef.
 */
package app.ads;

import app.genre.ToastHelper;

public final class ConnectionRetryMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Shared with its creator, so the toast shows the delay held when the body runs, not the one
     * held when it was built.
     */
    public final kotlin.jvm.internal.Ref.LongRef retryDelay;

    public ConnectionRetryMessage(kotlin.jvm.internal.Ref.LongRef retryDelay, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.retryDelay = retryDelay;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ConnectionRetryMessage(this.retryDelay, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectionRetryMessage) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Integer division turns milliseconds into whole seconds. For example, 4500 becomes 4, and
        // the text ends with "(auto retry: 4s)".
        long seconds = this.retryDelay.element / 1000;
        StringBuilder sb = new StringBuilder("Masalah menyambungkan ke server (auto retry: ");
        sb.append(seconds);
        sb.append("s)");
        return ToastHelper.show(sb.toString(), -1);
    }
}
