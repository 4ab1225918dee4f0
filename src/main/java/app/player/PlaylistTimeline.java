/*
 * Wraps a playlist's snapshot list and shuffle order and answers whether it is empty and what its
 * first entry's uid is.
 */
package app.player;

import java.util.List;

/** The playlist's timeline (PlaylistTimeline): one window per entry. */
public final class PlaylistTimeline {
    public final List<MediaSourceHolderSnapshot> entries;
    public final PlaylistShuffleOrder shuffleOrder;
    public final int windowCount;

    public PlaylistTimeline(List entries, PlaylistShuffleOrder shuffleOrder) {
        this.entries = entries;
        this.shuffleOrder = shuffleOrder;
        // Counted once here, so adding to or removing from entries later leaves windowCount and
        // isEmpty at the old size.
        this.windowCount = entries.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    /** The uid of the first period, null for an empty timeline. */
    public Object firstUid() {
        return windowCount == 0 ? null : entries.get(0).uid;
    }
}
