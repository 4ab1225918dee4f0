package app.dialog;

import android.app.Dialog;

import app.binding.TickerBinding;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

/**
 * Coroutine over a TickerBinding, an index, a dialog and a callback: generateDialog for the
 * countdown dialog. It shows the start value on the ticker, builds the countdown LiveData and its
 * handler (MultiActionHandler class id 0: each value redraws and schedules the next tick, 0
 * dismisses and runs the callback), shows the dialog on the main thread (DialogCoroutine), then
 * starts the countdown at index. L$0 holds the LiveData across that suspension.
 */
public final class DialogActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function0 $callback;
    public final Dialog $dialog;
    public final int $index;
    public final TickerBinding $this_generateDialog;
    public Object L$0;
    public int label;

    public DialogActionCoroutine(TickerBinding binding, int index, Dialog dialog, Function0 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$this_generateDialog = binding;
        this.$index = index;
        this.$dialog = dialog;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DialogActionCoroutine(this.$this_generateDialog, this.$index, this.$dialog, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DialogActionCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MutableLiveData<Integer> counter;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.$this_generateDialog.ticker.setText(String.valueOf(this.$index), false);
                counter = new MutableLiveData<>();
                MultiActionHandler handler = new MultiActionHandler(this.$dialog, this.$callback, this.$this_generateDialog, counter, 0);
                this.L$0 = counter;
                this.label = 1;
                if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new DialogCoroutine(this.$dialog, this.$dialog, handler, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                counter = (MutableLiveData<Integer>) this.L$0;
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutableLiveData<Integer>) this.L$0).postValue(Integer.valueOf(this.$index));
        return kotlin.Unit.INSTANCE;
    }

}
