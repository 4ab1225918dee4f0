/*
 * A suspend lambda that runs one dialogCountdownJob call with the captured dialog, counter and
 * value. invoke makes a fresh copy through create and starts that copy, so each launch gets its
 * own label. invokeSuspend is a two-state machine: it records label 1 before the call, so a resume
 * after suspension finishes without calling the job again.
 */
package app.dialog;

import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

/**
 * One countdown tick: dialogCountdownJob waits a second and, while the dialog shows, publishes
 * value - 1 to the counter.
 */
public final class CountdownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dialog $dialog;
    public final MutableLiveData<Integer> $counter;
    public final Integer $value;
    /**
     * The resume point: 0 before the job has started, 1 once it has been called.
     */
    public int label;

    public CountdownCoroutine(Dialog dialog, MutableLiveData<Integer> counter, Integer value, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2, which takes a scope and a completion.
        super(2, completion);
        this.$dialog = dialog;
        this.$counter = counter;
        this.$value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CountdownCoroutine(this.$dialog, this.$counter, this.$value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CountdownCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // value is unboxed here, so a null $value throws NullPointerException before the
                // job runs.
                if (DialogCountdownJobKt.dialogCountdownJob(this.$dialog, this.$counter, this.$value.intValue(), this) == suspended) {
                    return suspended;
                }
                // Reached when the job finished without suspending; the coroutine then ends with
                // Unit at once.
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                // Reached on resume after a suspension; throwOnFailure rethrows any exception the
                // job ended with.
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
