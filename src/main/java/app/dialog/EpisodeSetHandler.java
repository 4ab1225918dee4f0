package app.dialog;

import android.app.Dialog;
import android.widget.TextView;

/**
 * Binds the free-unlock dialog (layout 2131558473): it shows how many free unlocks are left and,
 * once it is closed (button, back or outside), runs the follow-up action that opens the episode;
 * the unlock was already spent before the dialog opened.
 */
public final class EpisodeSetHandler implements M7.l {
    public final M7.a_2 $callback;
    public final int $index;

    public EpisodeSetHandler(int index, M7.a_2 callback) {
        this.$index = index;
        this.$callback = callback;
    }

    @Override
    public final Object b(Object value) {
        Dialog dialog = (Dialog) value;
        TextView count = dialog.findViewById(ixrerio.app.ixrerio.R.id.b_unlock_count);
        count.setText(String.valueOf(this.$index));
        dialog.findViewById(ixrerio.app.ixrerio.R.id.b_unlock_ok).setOnClickListener(new DialogDismissClickListener(dialog, 4));
        dialog.setOnDismissListener(dialogInterface -> this.$callback.c());
        dialog.setCancelable(true);
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }

}
