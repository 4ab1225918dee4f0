/*
 * Binds the player overlay in a fixed order: left tap area, then right tap area, then subtitle
 * view. It builds the binding only once all three are found, and getRoot returns the FrameLayout
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixrerio.app.ixrerio.R;

/**
 * Binding of the overlay over the player's video (player_overlay): the double-tap areas and the
 * subtitle view. PlayerFragment.kt names it ListBinding.
 */
public final class PlayerOverlayBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View leftTapArea;
    public final View rightTapArea;
    public final SubtitleView subtitleView;

    private PlayerOverlayBinding(FrameLayout rootView, View leftTapArea, View rightTapArea, SubtitleView subtitleView) {
        this.rootView = rootView;
        this.leftTapArea = leftTapArea;
        this.rightTapArea = rightTapArea;
        this.subtitleView = subtitleView;
    }

    public static PlayerOverlayBinding bind(View rootView) {
        // missingId always holds the id being looked up, so when a lookup returns null the nested
        // ifs fall through to the throw with exactly that id. For example, if both tap areas exist
        // but the subtitle view does not, the message names player_subtitle_view.
        int missingId = R.id.player_left_tap_area;
        View left = ViewBindings.findChildViewById(rootView, missingId);
        if (left != null) {
            missingId = R.id.player_right_tap_area;
            View right = ViewBindings.findChildViewById(rootView, missingId);
            if (right != null) {
                missingId = R.id.player_subtitle_view;
                // A view with this id that is not a SubtitleView fails this cast with
                // ClassCastException instead of the missing-view error.
                SubtitleView subtitles = (SubtitleView) ViewBindings.findChildViewById(rootView, missingId);
                if (subtitles != null) {
                    return new PlayerOverlayBinding((FrameLayout) rootView, left, right, subtitles);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
