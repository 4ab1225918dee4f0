/*
 * A suspend lambda that runs one dialogResultJob call with the captured code, dialog and callback.
 * create copies the captured values into a new instance bound to the given completion, and invoke
 * starts that copy, so a launched job never shares its label with the template. invokeSuspend sets
 * label to 1 before the call. If the job suspends, the later resume goes to case 1, checks the
 * result for failure and ends with Unit.
 */
package app.dialog;

import android.app.Dialog;

/**
 * Redeems a recharge code: dialogResultJob posts it on IO and, for a positive count, dismisses the
 * dialog and hands the count to the callback.
 */
public final class DialogResultJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $code;
    public final Dialog $dialog;
    public final MultiActionHandler $callback;
    /**
     * The resume point: 0 before the call, 1 after it.
     */
    public int label;

    public DialogResultJob(String code, Dialog dialog, MultiActionHandler callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$code = code;
        this.$dialog = dialog;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DialogResultJob(this.$code, this.$dialog, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DialogResultJob) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DialogResultJobKt.dialogResultJob(this.$code, this.$dialog, this.$callback, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // throwOnFailure rethrows an exception the job ended with, so it reaches the
                // launching scope.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
