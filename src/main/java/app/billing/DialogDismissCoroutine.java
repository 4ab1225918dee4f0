/*
 * Coroutine body that dismisses a captured dialog in one step without suspending. create copies
 * the dialog into a new instance bound to the given continuation, and invoke runs that copy's body
 * straight away, returning Unit.
 */
package app.billing;

import android.app.Dialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import m4.AlertDialogHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DialogDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog dialog;

    public DialogDismissCoroutine(Dialog this_dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = this_dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the dialog and the continuation carry over.
        return new DialogDismissCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogDismissCoroutine coroutine = (DialogDismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, this rethrows it and the dialog stays shown.
        ResultKt.throwOnFailure(obj);
        AlertDialogHelper.dismiss(this.dialog);
        return Unit.INSTANCE;
    }
}
