/*
 * A suspend lambda that runs one seriesActionJob call with the dialog, the owner, the episode id
 * and the selected-reason holder. create copies the captured values into a fresh instance for each
 * launch. invokeSuspend stores label 1 before the call, so a resume after suspension only checks
 * the result and returns Unit instead of sending again.
 */
package app.dialog;

import android.app.Dialog;

import app.comments.ModuleProvider;

/**
 * Sends an episode report: seriesActionJob dismisses the dialog on the main thread, then posts the
 * episode id with the chosen reason (selected.element) on IO.
 */
public final class ReportSendCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dialog $dialog;
    public final ModuleProvider $owner;
    /**
     * The episode id the report is about.
     */
    public final long $value;
    /**
     * Kept as a shared IntRef rather than an int, so the job sees the reason as it stands when the
     * job reads it, not when this object was built.
     */
    public final kotlin.jvm.internal.Ref.IntRef $selected;
    public int label;

    public ReportSendCoroutine(Dialog dialog, ModuleProvider owner, long value, kotlin.jvm.internal.Ref.IntRef selected, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$dialog = dialog;
        this.$owner = owner;
        this.$value = value;
        this.$selected = selected;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReportSendCoroutine(this.$dialog, this.$owner, this.$value, this.$selected, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportSendCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // If the job returns without suspending, control falls through to the Unit return
                // directly.
                if (SeriesActionJobKt.seriesActionJob(this.$dialog, this.$owner, this.$value, this.$selected, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
