/*
 * Coroutine body that shows the confirm dialog: it hands layout 2131558466 and a
 * ConfirmDialogBinder, built from its five captured values, to AlertDialogHelper.show. create
 * copies those values into a new instance tied to the given continuation. invoke runs that
 * instance's body immediately with Unit, so the body never suspends.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

public final class ConfirmDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $buttonText;
    public final Function1 $callback;
    public final boolean $isCancelable;
    public final String $message;
    public final String $title;

    public ConfirmDialogCoroutine(boolean isCancelable, String title, String message, String buttonText, Function1 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$isCancelable = isCancelable;
        this.$title = title;
        this.$message = message;
        this.$buttonText = buttonText;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // This class takes isCancelable first and callback last, while ConfirmDialogBinder takes
        // callback first. Arguments must be reordered when passing from one to the other, as
        // invokeSuspend does.
        boolean isCancelable = this.$isCancelable;
        String title = this.$title;
        String message = this.$message;
        String buttonText = this.$buttonText;
        Function1 callback = this.$callback;
        return new ConfirmDialogCoroutine(isCancelable, title, message, buttonText, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConfirmDialogCoroutine coroutine = (ConfirmDialogCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Always returns Unit, whether or not showing succeeded.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // An exception thrown while showing is printed and swallowed, so the calling coroutine
        // completes normally instead of failing.
        try {
            boolean isCancelable = this.$isCancelable;
            String title = this.$title;
            String message = this.$message;
            String buttonText = this.$buttonText;
            Function1 callback = this.$callback;
            m4.AlertDialogHelper.show(2131558466, new ConfirmDialogBinder(callback, title, message, buttonText, isCancelable));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return kotlin.Unit.INSTANCE;
    }
}
