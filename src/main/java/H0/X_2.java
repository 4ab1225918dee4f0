package H0;

/**
 * The player's playback info (PlaybackInfo) as the playlist code reads it: the timeline a, the
 * playing period b (its uid in b.a) and the playback state e (1 idle, 2 buffering, 3 ready, 4 ended).
 */
public final class X_2 {
    public final c0_2 a;
    public final PeriodId b;
    public final int e;

    /** The period uid of an empty timeline (media3's placeholder period id). */
    public static final Object PLACEHOLDER_UID = new Object();

    public X_2(c0_2 timeline, int playbackState) {
        this.a = timeline;
        this.b = new PeriodId(timeline.p() ? PLACEHOLDER_UID : timeline.firstUid());
        this.e = playbackState;
    }

    /** copyWithPlaybackState */
    public X_2 g(int playbackState) {
        return new X_2(a, playbackState);
    }

    /** MediaPeriodId: the period's uid a. */
    public static final class PeriodId {
        public final Object a;

        PeriodId(Object uid) {
            this.a = uid;
        }
    }
}
