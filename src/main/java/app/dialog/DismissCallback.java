/*
 * Dismiss listener that hands the captured dialog, not the DialogInterface Android supplies, to an
 * optional one-argument callback. Both class ids behave the same way. A null callback makes the
 * dismiss a no-op. DialogContentBinder uses id 0 and ConfirmDialogBinder uses id 1.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    /**
     * May be null; the binders pass their caller's callback through unchanged.
     */
    public final Function1 $callback;
    public final Dialog $dialog;
    public final int kind;

    public DismissCallback(Function1 callback, Dialog dialog, int classId) {
        this.kind = classId;
        this.$callback = callback;
        this.$dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                {
                    Function1 callback = this.$callback;
                    if (callback != null) {
                        callback.invoke(this.$dialog);
                    }
                    return;
                }
            default:
                {
                    Function1 callback = this.$callback;
                    if (callback != null) {
                        callback.invoke(this.$dialog);
                    }
                    return;
                }
        }
    }
}
