/*
 * Serves as both a no-argument and a one-argument Kotlin function for the player fragment. Which
 * invoke runs follows from how the caller calls it, and both return Unit as Kotlin function types
 * expect.
 */
package app.player;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two actions of the player's comment list, picked by kind. 0 (the episode header's second button,
 * called without an argument): the episode's stream sources, to pick another quality. 1 (a
 * comment's menu entry, called with the comment): opens that comment's thread ready for a reply.
 */
public final class EpisodeDownloadAction implements Function0, Function1 {
    public final PlayerFragment fragment;
    public final int kind;

    public EpisodeDownloadAction(PlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fragment.showQualitySheet(null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The value must be an AnimeComment and the activity a MainActivity, or the casts throw.
     */
    @Override
    public Object invoke(Object value) {
        ((MainActivity) fragment.requireActivity()).showCommentSheet((AnimeComment) value, true);
        return kotlin.Unit.INSTANCE;
    }
}
