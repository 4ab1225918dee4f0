/*
 * Sets the view's top padding to the status-bar inset and keeps its other paddings, so a 24px bar
 * gives 24px top padding however often insets arrive. The insets are returned untouched, so
 * children still receive them.
 */
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.player.PlayerFragment;

/** Portrait player (kind 14): keeps the motion layout below the status bar. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final PlayerFragment fragment;
    public final int kind;

    public InsetsListener(PlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
