/*
 * Finds the eleven required child views of the player screen and packs them into an
 * ItemCardBinding, throwing with the missing view's resource name. The ids and views arrays share
 * indices, so the cast at each position of the constructor call must match the view found for that
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;

/**
 * Binds the player screen (activity_player) into the type the player code holds it by:
 * ItemCardBinding's variant 0 (PlayerView in statusText, the motion layout in durationText, the
 * comment list in authorText, the scroll-top button in thumbnailBadge, the close button in
 * thumbnail).
 */
public final class ActivityPlayerBinding {
    private ActivityPlayerBinding() {
    }

    /**
     * rootView itself must be a ConstraintLayout, or the cast below throws ClassCastException.
     */
    public static ItemCardBinding bind(View rootView) {
        // Position matters: ids[i] fills views[i] and the argument in slot i. player_view is index
        // 10 and is cast to PlayerView. A new id needs its argument at the same position.
        int[] ids = {R.id.player_mini_title, R.id.player_mini_subtitle, R.id.player_close_button, R.id.player_divider,
                R.id.player_scroll_top_button, R.id.player_list_shade, R.id.player_background_view, R.id.player_episode_list,
                R.id.player_motion_layout, R.id.player_progress_bar, R.id.player_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first missing view stops the loop. getResourceName turns the int id into a
            // readable name for the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The constructor's assignments, not its parameter names, decide the fields: see
        // ItemCardBinding's variant 0.
        return new ItemCardBinding((ConstraintLayout) rootView, (TextView) views[0], (TextView) views[1],
                (ImageView) views[2], views[3], (ImageView) views[4], views[5], views[6], (RecyclerView) views[7],
                (PlayerScreenMotionLayout) views[8], (ProgressBar) views[9], (PlayerView) views[10]);
    }
}
