/*
 * Carries a full replacement of the playlist, with the point where playback should start.
 */
package app.player;

import java.util.List;

/** The set-media-sources message (MediaSourceListUpdateMessage): holders, shuffle order, window and position. */
public final class MediaSourceListUpdateMessage {
    public final List<MediaSourceHolder> holders;
    public final PlaylistShuffleOrder shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    /**
     * The raw holders list is stored as List<MediaSourceHolder> unchecked, so its elements must be
     * holders or reading them throws.
     */
    public MediaSourceListUpdateMessage(List holders, PlaylistShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
