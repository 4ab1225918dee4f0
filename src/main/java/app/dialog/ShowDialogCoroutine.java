/*
 * Coroutine body for the message dialog with an icon. It carries cancelability, the activity,
 * title, message, button text and a dismiss callback through to DialogContentBinder. create copies
 * all six into a new instance for the given continuation, and invoke runs that instance's body
 * immediately with Unit. ConfirmDialogCoroutine shows the same layout 2131558466 but wraps the
 * call in a try/catch; this class has none, so an exception from showing reaches the caller's
 * coroutine.
 */
package app.dialog;

import android.app.Activity;
import kotlin.jvm.functions.Function1;

/**
 * This coroutine body never suspends. It builds a DialogContentBinder from its captured arguments
 * and passes it with layout 2131558466 to AlertDialogHelper.show.
 */
public final class ShowDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * DialogContentBinder uses it only to load the icon drawable.
     */
    public final Activity $activity;
    public final String $buttonText;
    /**
     * May be null. Otherwise DismissCallback id 0 calls it with the dialog when the dialog is
     * dismissed.
     */
    public final Function1 $callback;
    public final boolean $isCancelable;
    public final String $message;
    public final String $title;

    public ShowDialogCoroutine(boolean isCancelable, Activity activity, String title, String message, String buttonText, Function1 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$isCancelable = isCancelable;
        this.$activity = activity;
        this.$title = title;
        this.$message = message;
        this.$buttonText = buttonText;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        boolean isCancelable = this.$isCancelable;
        Activity activity = this.$activity;
        String title = this.$title;
        String message = this.$message;
        String buttonText = this.$buttonText;
        Function1 callback = this.$callback;
        // The argument order is the same for this constructor and for DialogContentBinder's:
        // isCancelable, activity, title, message, button text, callback.
        return new ShowDialogCoroutine(isCancelable, activity, title, message, buttonText, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowDialogCoroutine coroutine = (ShowDialogCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown here, before the binder is built.
        kotlin.ResultKt.throwOnFailure(result);
        String title = this.$title;
        String buttonText = this.$buttonText;
        Function1 callback = this.$callback;
        boolean isCancelable = this.$isCancelable;
        Activity activity = this.$activity;
        String message = this.$message;
        m4.AlertDialogHelper.show(2131558466, new DialogContentBinder(isCancelable, activity, title, message, buttonText, callback));
        return kotlin.Unit.INSTANCE;
    }
}
