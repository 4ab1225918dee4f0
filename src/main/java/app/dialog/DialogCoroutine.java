package app.dialog;

import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import ixrerio.app.ixrerio.singleton.MyApp;

/**
 * Holds two Dialog references and a MultiActionHandler. The second half of generateDialog for the
 * countdown dialog, run on the main thread: it shows the dialog and lets the handler (class id 0)
 * observe the countdown LiveData it carries, so each value redraws the ticker and schedules the
 * next tick, and 0 closes the dialog. It never suspends; L$0 keeps the LiveData.
 */
public final class DialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dialog $dialog;
    public final MultiActionHandler $onDismiss;
    public final Dialog $this_generateDialog;
    public Object L$0;
    public int label;

    public DialogCoroutine(Dialog dialog, Dialog generatedDialog, MultiActionHandler onDismiss, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$dialog = dialog;
        this.$this_generateDialog = generatedDialog;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DialogCoroutine(this.$dialog, this.$this_generateDialog, this.$onDismiss, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DialogCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(result);
        MutableLiveData<Integer> counter = (MutableLiveData<Integer>) this.$onDismiss.$callback;
        this.L$0 = counter;
        this.$this_generateDialog.setCancelable(false);
        this.$dialog.show();
        MultiActionHandler handler = this.$onDismiss;
        counter.observe(MyApp.instance.mainActivity, value -> handler.invoke(value));
        return kotlin.Unit.INSTANCE;
    }

}
