/*
 * Closes one dialog and then starts a PostDismissCoroutine in a freshly made main-dispatcher
 * scope. This is the same tail as DismissAndCallbackCoroutine, but with no callback between the
 * two steps. create rebuilds the instance with the dialog and owner for the given continuation,
 * and invoke runs that copy's body at once with Unit.
 */
package app.dialog;

import android.app.Dialog;

import app.comments.ModuleProvider;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Never suspends. It passes the dialog to AlertDialogHelper.dismiss, then launches a PostDismissCoroutine on a new
 * scope built from Dispatchers.Main; owner is carried but not used in the body.
 */
public final class DismissDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dialog $dialog;
    public final ModuleProvider $owner;

    public DismissDialogCoroutine(Dialog dialog, ModuleProvider owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$dialog = dialog;
        this.$owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ModuleProvider owner = this.$owner;
        return new DismissDialogCoroutine(this.$dialog, owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DismissDialogCoroutine coroutine = (DismissDialogCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown here, before the dialog is touched.
        kotlin.ResultKt.throwOnFailure(result);
        m4.AlertDialogHelper.dismiss(this.$dialog);
        // The new scope is dropped right after launch and is bound to no lifecycle, so the
        // PostDismissCoroutine is not cancelled by anything here. It is dispatched to the main
        // thread after this body has returned.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostDismissCoroutine(2, null));
        return kotlin.Unit.INSTANCE;
    }
}
