package app.dialog;

import android.view.View;

import app.player.PlayerCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ItemClickListener implements View.OnClickListener {
    public final PlayerCallback $action;
    public final int $index;
    public final BottomSheetDialog $this_apply;

    public ItemClickListener(PlayerCallback action, int index, BottomSheetDialog sheet) {
        this.$action = action;
        this.$index = index;
        this.$this_apply = sheet;
    }

    @Override
    public final void onClick(View view) {
        PlayerCallback action = this.$action;
        BottomSheetDialog sheet = this.$this_apply;
        // Order matters here: the action gets the stored index first, and only then is the sheet
        // passed to AlertDialogHelper.dismiss.
        action.invoke(this.$index);
        m4.AlertDialogHelper.dismiss(sheet);
    }
}
