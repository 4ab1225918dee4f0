/*
 * Click listener that starts playback of one captured episode by calling playEpisode on the player
 * fragment.
 */
package app.player;

import android.view.View;

import ixrerio.app.ixrerio.model.anime.Episode;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerFragment host;
    public final Episode episode;

    public EpisodeClickListener(PlayerFragment playerFragment, Episode episode, int i) {
        this.kind = i;
        this.host = playerFragment;
        this.episode = episode;
    }

    /**
     * The clicked view is ignored; only the host and episode captured in the constructor are used.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind, 0, 1, 2 and any other value, makes the same playEpisode call with the stored
        // episode, so the kind passed in does not change what a click does.
        switch (this.kind) {
            case 0:
                PlayerFragment playerFragment = this.host;
                // If no fragment was captured, the check throws before playback starts.
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                Episode episode = this.episode;
                playerFragment.playEpisode(episode);
                return;
            case 1:
                PlayerFragment playerFragment2 = this.host;
                Intrinsics.checkNotNullParameter(playerFragment2, "this$0");
                Episode episode2 = this.episode;
                playerFragment2.playEpisode(episode2);
                return;
            case 2:
                PlayerFragment playerFragment3 = this.host;
                Intrinsics.checkNotNullParameter(playerFragment3, "this$0");
                Episode episode3 = this.episode;
                playerFragment3.playEpisode(episode3);
                return;
            default:
                PlayerFragment playerFragment4 = this.host;
                Intrinsics.checkNotNullParameter(playerFragment4, "this$0");
                Episode episode4 = this.episode;
                playerFragment4.playEpisode(episode4);
                return;
        }
    }
}
