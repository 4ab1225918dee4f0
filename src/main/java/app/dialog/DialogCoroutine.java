package app.dialog;

import android.app.Dialog;

import np.dcc.protect.EntryPoint;

/**
 * Holds two Dialog references and a MultiActionHandler. L$0 and label keep state between
 * suspensions, and all three methods are native.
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
    public final native kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion);

    @Override
    public final native Object invoke(Object scope, Object completion);

    @Override
    public final native Object invokeSuspend(Object result);

    static {
        EntryPoint.stub(24);
    }
}
