/*
 * A suspend lambda with no captured state that shows a short Toast when run. It never suspends, so
 * invokeSuspend has no state machine: it checks the incoming result and returns Unit at once.
 */
package app.dialog;

import android.widget.Toast;

import ixrerio.app.ixrerio.singleton.MyApp;

/**
 * Launched on the main thread after a report dialog is dismissed (DismissDialogCoroutine,
 * DismissAndCallbackCoroutine). It captures nothing; it tells the user the report was taken.
 * The shipped text is not known, so a short plain one is used.
 */
public final class PostDismissCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public PostDismissCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The arity is fixed at 2 here, whatever the template was built with, to match Function2.
        return new PostDismissCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PostDismissCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Without an application instance there is no context for the Toast, so nothing is shown.
        if (MyApp.instance != null) {
            Toast.makeText(MyApp.instance, "Report terkirim", Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
