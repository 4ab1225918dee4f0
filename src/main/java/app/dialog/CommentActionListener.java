/*
 * Click listener for one action row of a bottom sheet. A tap runs a no-argument callback and then
 * passes the sheet to AlertDialogHelper.dismiss. The kind, fixed at construction, picks a switch
 * branch: values 0, 1 and 2 have their own cases, and any other value falls to the default, so an
 * unexpected kind still runs the callback. Null checks happen at click time rather than in the
 * constructor, so a null callback or sheet is only reported when the row is tapped.
 */
package app.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CommentActionListener implements View.OnClickListener {
    public final Function0 $callback;
    public final BottomSheetDialog $this_apply;
    /**
     * Set by the caller. It changes only which parameter name a failed null check reports.
     */
    public final int kind;

    public CommentActionListener(Function0 callback, BottomSheetDialog sheet, int classId) {
        this.kind = classId;
        this.$callback = callback;
        this.$this_apply = sheet;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback;
        BottomSheetDialog sheet;
        // All branches do the same work; only the name passed to Intrinsics.checkNotNullParameter differs. The callback
        // always runs before the sheet goes to AlertDialogHelper.dismiss.
        switch (this.kind) {
            case 0:
                callback = this.$callback;
                Intrinsics.checkNotNullParameter(callback, "$onProfileClick");
                sheet = this.$this_apply;
                Intrinsics.checkNotNullParameter(sheet, "$this_apply");
                callback.invoke();
                m4.AlertDialogHelper.dismiss(sheet);
                return;
            case 1:
                callback = this.$callback;
                Intrinsics.checkNotNullParameter(callback, "$onReplyClick");
                sheet = this.$this_apply;
                Intrinsics.checkNotNullParameter(sheet, "$this_apply");
                callback.invoke();
                m4.AlertDialogHelper.dismiss(sheet);
                return;
            case 2:
                callback = this.$callback;
                Intrinsics.checkNotNullParameter(callback, "$onDeleteClick");
                sheet = this.$this_apply;
                Intrinsics.checkNotNullParameter(sheet, "$this_apply");
                callback.invoke();
                m4.AlertDialogHelper.dismiss(sheet);
                return;
            default:
                callback = this.$callback;
                Intrinsics.checkNotNullParameter(callback, "$onReportClick");
                sheet = this.$this_apply;
                Intrinsics.checkNotNullParameter(sheet, "$this_apply");
                callback.invoke();
                m4.AlertDialogHelper.dismiss(sheet);
                return;
        }
    }
}
