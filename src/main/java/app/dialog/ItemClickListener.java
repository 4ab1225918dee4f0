package app.dialog;

import android.view.View;

import app.player.PlayerCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final PlayerCallback $action;
    public final int $index;
    public final g5.g_2 $this_apply;

    public ItemClickListener(PlayerCallback action, int index, g5.g_2 sheet) {
        this.$action = action;
        this.$index = index;
        this.$this_apply = sheet;
    }

    @Override
    public final void onClick(View view) {
        PlayerCallback action = this.$action;
        g5.g_2 sheet = this.$this_apply;
        // Order matters here: the action gets the stored index first, and only then is the sheet
        // passed to AlertDialogHelper.dismiss.
        action.invoke(this.$index);
        m4.AlertDialogHelper.dismiss(sheet);
    }
}
