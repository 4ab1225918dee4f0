package app.dialog;

import android.view.View;
import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialog;


/**
 * Captures an index, a completion flag, a sheet and a callback. A tap on a quality row hands the
 * quality index to the callback, then closes the sheet. What the flag was for is not known (the
 * settings screen passes the user's premium state); it does not change the choice.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Function1 $callback;
    public final int $index;
    public final boolean $isCompleted;
    public final BottomSheetDialog $this_apply;

    public ClickHandler(int index, boolean isCompleted, BottomSheetDialog sheet, Function1 callback) {
        this.$index = index;
        this.$isCompleted = isCompleted;
        this.$this_apply = sheet;
        this.$callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.$callback.invoke(Integer.valueOf(this.$index));
        m4.AlertDialogHelper.dismiss(this.$this_apply);
    }

}
