/*
 * Click listener that closes the dialog it was built with. The binders in this package choose the
 * class id: 1 for the recharge-code cancel, 2 for both report cancels, 4 for the free-unlock OK,
 * and 5 and 6 for the two message dialogs.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every class id passes the dialog to AlertDialogHelper.dismiss, except id 4, which calls Dialog.dismiss()
 * directly. Id 0 first runs Intrinsics.checkNotNullParameter on it.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog $dialog;
    public final int kind;

    public DialogDismissClickListener(Dialog dialog, int classId) {
        this.kind = classId;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any id above 5 lands in the default branch, so id 6 behaves exactly like ids 1, 2, 3 and
        // 5.
        switch (this.kind) {
            case 0:
                Dialog dialog = this.$dialog;
                // A null dialog throws here for id 0 only; the other ids pass it on unchecked.
                Intrinsics.checkNotNullParameter(dialog, "$this_generateDialog");
                m4.AlertDialogHelper.dismiss(dialog);
                break;
            case 1:
                m4.AlertDialogHelper.dismiss(this.$dialog);
                break;
            case 2:
                m4.AlertDialogHelper.dismiss(this.$dialog);
                break;
            case 3:
                m4.AlertDialogHelper.dismiss(this.$dialog);
                break;
            case 4:
                this.$dialog.dismiss();
                break;
            case 5:
                m4.AlertDialogHelper.dismiss(this.$dialog);
                break;
            default:
                m4.AlertDialogHelper.dismiss(this.$dialog);
                break;
        }

    }
}
