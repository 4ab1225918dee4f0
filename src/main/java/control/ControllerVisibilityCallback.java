/*
 * Keeps the fragment's thin progress bar and the player controls mutually exclusive by flipping
 * the bar whenever the controller's visibility changes.
 */
package control;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.player.PlayerFragment;

import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * Portrait controller visibility (kind 20): the thin progress bar under the video shows while the
 * controls are hidden and hides while they show (the controls have their own time bar).
 */
public final class ControllerVisibilityCallback implements PlayerView.ControllerVisibilityListener {
    public final MainActivity activity;
    public final int kind;
    public final PlayerFragment fragment;

    public ControllerVisibilityCallback(MainActivity activity, int kind, PlayerFragment fragment) {
        this.activity = activity;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // Any state other than VISIBLE, GONE included, shows the bar. Hiding it with INVISIBLE
        // rather than GONE keeps its space, so the layout does not shift.
        fragment.getBinding().progressBar.setVisibility(visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
