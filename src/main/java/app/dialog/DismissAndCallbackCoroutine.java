/*
 * Closes a dialog, runs a no-argument callback, and then starts a PostDismissCoroutine (built with
 * 2 and no continuation) in a freshly made main-dispatcher scope. create copies the dialog and
 * callback into a new instance for the given continuation. invoke runs that instance's body
 * straight away with Unit and returns Unit itself.
 */
package app.dialog;

import android.app.Dialog;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class DismissAndCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function0 $callback;
    public final Dialog $dialog;

    public DismissAndCallbackCoroutine(Dialog dialog, Function0 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$dialog = dialog;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DismissAndCallbackCoroutine(this.$dialog, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DismissAndCallbackCoroutine coroutine = (DismissAndCallbackCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Never suspends. The dialog goes to AlertDialogHelper.dismiss before the callback runs, then a
     * PostDismissCoroutine is launched on a new scope built from Dispatchers.Main.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        m4.AlertDialogHelper.dismiss(this.$dialog);
        // If the callback throws, the PostDismissCoroutine below is never launched, although the
        // dialog has already been dismissed.
        this.$callback.invoke();
        // The scope is created here and not kept, so nothing in this class can cancel the launched
        // coroutine. launch returns at once, and the PostDismissCoroutine is dispatched to the
        // main thread after this body has returned Unit.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostDismissCoroutine(2, null));
        return kotlin.Unit.INSTANCE;
    }
}
