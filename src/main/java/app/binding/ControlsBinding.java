/*
 * Wraps the player controller layout: bind takes its root view, and the private constructor looks
 * up each control by id in field order. getRoot hands the root back as ViewBinding requires. Every
 * lookup goes through find, so the first id the layout lacks stops the binding with a
 * NullPointerException carrying that id's resource name, and no partial binding is ever returned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import ixrerio.app.ixrerio.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding of the player's controller layout (player_controls), bound from its root view. */
public final class ControlsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout topControls;
    public final LinearLayout bottomControls;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView episodeText;
    public final TextView qualityText;
    public final TextView speedText;
    public final ImageView detailButton;
    public final ImageView settingsButton;
    public final ImageView prevButton;
    public final TextView rewindText;
    public final TextView forwardText;
    public final ImageView nextButton;
    public final TextView prevText;
    public final TextView nextText;
    public final ImageView fullscreenButton;

    private ControlsBinding(View root) {
        // The root must itself be a FrameLayout; any other view type fails this cast with a
        // ClassCastException before any child is looked up.
        this.rootView = (FrameLayout) root;
        this.topControls = find(root, R.id.controls_top);
        this.bottomControls = find(root, R.id.controls_bottom);
        this.backButton = find(root, R.id.controls_back_button);
        this.titleText = find(root, R.id.controls_title_text);
        this.episodeText = find(root, R.id.controls_episode_text);
        this.qualityText = find(root, R.id.controls_quality_text);
        this.speedText = find(root, R.id.controls_speed_text);
        this.detailButton = find(root, R.id.controls_detail_button);
        this.settingsButton = find(root, R.id.controls_settings_button);
        this.prevButton = find(root, R.id.controls_prev_button);
        this.rewindText = find(root, R.id.controls_rewind_text);
        this.forwardText = find(root, R.id.controls_forward_text);
        this.nextButton = find(root, R.id.controls_next_button);
        this.prevText = find(root, R.id.controls_prev_text);
        this.nextText = find(root, R.id.controls_next_text);
        this.fullscreenButton = find(root, R.id.controls_fullscreen_button);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static ControlsBinding bind(View rootView) {
        return new ControlsBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
