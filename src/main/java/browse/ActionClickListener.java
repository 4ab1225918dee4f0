/*
 * Opens the player's quality sheet for the episode fixed at construction. The clicked view is
 * ignored, so one listener always shows the same episode's sources however many views share it.
 */
package browse;

import android.view.View;

import app.player.PlayerFragment;

import ixrerio.app.ixrerio.model.anime.EpisodeDetail;

/**
 * A click on the player's detail button (kind 15): the episode's stream sources, to play another
 * quality.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PlayerFragment fragment;
    public final int kind;
    public final EpisodeDetail episode;

    public ActionClickListener(PlayerFragment fragment, int kind, EpisodeDetail episode) {
        this.fragment = fragment;
        this.kind = kind;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        fragment.showQualitySheet(episode);
    }
}
