package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.SubtitleView;

import ixrerio.app.ixrerio.R;

/**
 * Binding of the overlay over the player's video (player_overlay): the double-tap areas and the
 * subtitle view. PlayerFragment.kt names it ListBinding.
 */
public final class PlayerOverlayBinding implements g2.a_2 {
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
        int missingId = R.id.player_left_tap_area;
        View left = A8.b_2.i(rootView, missingId);
        if (left != null) {
            missingId = R.id.player_right_tap_area;
            View right = A8.b_2.i(rootView, missingId);
            if (right != null) {
                missingId = R.id.player_subtitle_view;
                SubtitleView subtitles = (SubtitleView) A8.b_2.i(rootView, missingId);
                if (subtitles != null) {
                    return new PlayerOverlayBinding((FrameLayout) rootView, left, right, subtitles);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @Override
    public View b() {
        return rootView;
    }
}
