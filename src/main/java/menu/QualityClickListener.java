/*
 * Opens the quality sheet of the player fragment on screen when the quality label is clicked. It
 * searches the fragment manager of the clicked view's activity and acts on the first
 * PlayerFragment it finds.
 */
package menu;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.player.PlayerFragment;

/**
 * A click on the player's quality label (kind 4): the stream sources of the episode the player
 * shows, found from the clicked view's activity.
 */
public final class QualityClickListener implements View.OnClickListener {
    public final int kind;

    public QualityClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A view whose context is wrapped, for example by a ContextThemeWrapper, also fails this
        // test, so its click is ignored.
        if (!(view.getContext() instanceof FragmentActivity)) {
            return;
        }
        // Only the manager's own fragments are searched, not child fragments, so a PlayerFragment
        // nested in another fragment is not found.
        for (Fragment fragment : ((FragmentActivity) view.getContext()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlayerFragment) {
                ((PlayerFragment) fragment).showQualitySheet(null);
                return;
            }
        }
    }
}
