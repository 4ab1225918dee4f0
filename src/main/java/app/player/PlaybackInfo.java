/*
 * Ties a playback state to a timeline and derives the playing period from that timeline rather
 * than taking one.
 */
package app.player;

/**
 * The player's playback info (PlaybackInfo) as the playlist code reads it: the timeline, the
 * playing period (its uid in periodId.periodUid) and the playback state (1 idle, 2 buffering,
 * 3 ready, 4 ended).
 */
public final class PlaybackInfo {
    public final PlaylistTimeline timeline;
    public final PeriodId periodId;
    public final int playbackState;

    /** The period uid of an empty timeline (media3's placeholder period id). */
    public static final Object PLACEHOLDER_UID = new Object();

    public PlaybackInfo(PlaylistTimeline timeline, int playbackState) {
        this.timeline = timeline;
        // An empty timeline gets the shared placeholder uid and any other timeline the uid of its
        // first entry, so two infos over empty timelines have the same period uid.
        this.periodId = new PeriodId(timeline.isEmpty() ? PLACEHOLDER_UID : timeline.firstUid());
        this.playbackState = playbackState;
    }

    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        // Rebuilding from the same timeline keeps the period; only the state changes.
        return new PlaybackInfo(timeline, playbackState);
    }

    /** MediaPeriodId: the period's uid. */
    public static final class PeriodId {
        public final Object periodUid;

        PeriodId(Object uid) {
            this.periodUid = uid;
        }
    }
}
