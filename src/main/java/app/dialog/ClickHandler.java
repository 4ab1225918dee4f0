package app.dialog;

import android.view.View;

import np.dcc.protect.EntryPoint;

/**
 * Captures an index, a completion flag, a sheet and a callback. onClick is native, and the static
 * initializer calls EntryPoint.stub(29) first.
 */
public final class ClickHandler implements View.OnClickListener {
    public final M7.l $callback;
    public final int $index;
    public final boolean $isCompleted;
    public final g5.g_2 $this_apply;

    public ClickHandler(int index, boolean isCompleted, g5.g_2 sheet, M7.l callback) {
        this.$index = index;
        this.$isCompleted = isCompleted;
        this.$this_apply = sheet;
        this.$callback = callback;
    }

    @Override
    public final native void onClick(View view);

    static {
        EntryPoint.stub(29);
    }
}
