package app.dialog;

import android.app.Dialog;

import app.binding.TickerBinding;

import np.dcc.protect.EntryPoint;

/**
 * Coroutine over a TickerBinding, an index, a dialog and a callback. L$0 and label hold state
 * across suspensions, and all three methods are native.
 */
public final class DialogActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final M7.a_2 $callback;
    public final Dialog $dialog;
    public final int $index;
    public final TickerBinding $this_generateDialog;
    public Object L$0;
    public int label;

    public DialogActionCoroutine(TickerBinding binding, int index, Dialog dialog, M7.a_2 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$this_generateDialog = binding;
        this.$index = index;
        this.$dialog = dialog;
        this.$callback = callback;
    }

    @Override
    public final native kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion);

    @Override
    public final native Object invoke(Object scope, Object completion);

    @Override
    public final native Object invokeSuspend(Object result);

    static {
        // Runs at class initialisation, before any native method here can be called.
        EntryPoint.stub(28);
    }
}
