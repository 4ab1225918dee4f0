package app.dialog;

import android.app.Dialog;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Binds the free-unlock dialog (layout 2131558473): it shows how many free unlocks are left and,
 * once it is closed (button, back or outside), runs the follow-up action that opens the episode;
 * the unlock was already spent before the dialog opened.
 */
public final class EpisodeSetHandler implements Function1 {
    public final Function0 $callback;
    public final int $index;

    public EpisodeSetHandler(int index, Function0 callback) {
        this.$index = index;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Dialog dialog = (Dialog) value;
        TextView count = dialog.findViewById(ixrerio.app.ixrerio.R.id.b_unlock_count);
        count.setText(String.valueOf(this.$index));
        dialog.findViewById(ixrerio.app.ixrerio.R.id.b_unlock_ok).setOnClickListener(new DialogDismissClickListener(dialog, 4));
        dialog.setOnDismissListener(dialogInterface -> this.$callback.invoke());
        dialog.setCancelable(true);
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }

}
