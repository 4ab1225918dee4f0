package H0;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * media3's ExoPlayer under the name the code types it by (PlayerCallback, SwitchClickListener): a
 * Player (PlayerView plays it) handing on to the ExoPlayer, with the short names the code calls:
 * o0 = setPlayWhenReady, x0 = the application-thread check (media3 makes it in every call), z(5, ms)
 * = seekTo(ms), j0() = prepare, e0/r0 = get/setTrackSelectionParameters.
 *
 * PlayerCallback's inlined setMediaSource(source, false) keeps the playlist as ExoPlayerImpl does
 * (R the entries, n0 the shuffle order, K0 the playback info, j0 the pending operations) and hands
 * the new sources to the player with message 17 on N.J: that message sets them on the ExoPlayer.
 */
public final class A_2 extends ForwardingPlayer {
    /** setMediaSources, the message the player's internal handler gets for a new playlist. */
    public static final int MSG_SET_MEDIA_SOURCES = 17;

    public final ExoPlayer exoPlayer;
    public final ArrayList R = new ArrayList();
    public O0.E_2 n0 = new O0.E_2(new int[0], new Random());
    public final boolean S = true;
    public X_2 K0 = new X_2(new c0_2(new ArrayList(), n0), 1);
    public int j0;
    public final Internal N = new Internal();

    public A_2(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    public void o0(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void x0() {
    }

    /** seekTo(positionMs) within the current item; command is Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM (5). */
    public void z(int command, long positionMs) {
        seekTo(positionMs);
    }

    /** prepare */
    public void j0() {
        prepare();
    }

    /** The current item's index in info's timeline, -1 when it is empty. */
    public int Z(X_2 info) {
        return info.a.p() ? -1 : exoPlayer.getCurrentMediaItemIndex();
    }

    /** getCurrentPosition */
    public long V() {
        return getCurrentPosition();
    }

    /** The position in microseconds for info. */
    public long W(X_2 info) {
        return B0.G_2.G(getCurrentPosition());
    }

    /** The period position for a window and position of timeline (the window index kept as is). */
    public Object h0(c0_2 timeline, int windowIndex, long positionMs) {
        return new long[]{windowIndex, positionMs};
    }

    /** The playback info masked to the new timeline. */
    public X_2 g0(X_2 info, c0_2 timeline, Object periodPosition) {
        return new X_2(timeline, info.e);
    }

    /** Takes the new playback info as the player's. */
    public void v0(X_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        this.K0 = info;
    }

    /** The current position; ProgressPollingRoutine reads it as position. */
    public long getPosition() {
        return getCurrentPosition();
    }

    public TrackSelectionParameters e0() {
        return getTrackSelectionParameters();
    }

    public void r0(TrackSelectionParameters parameters) {
        setTrackSelectionParameters(parameters);
    }

    /** The internal player (ExoPlayerImplInternal): its handler J. */
    public final class Internal {
        public final Handler J = new Handler();
    }

    /** The internal player's handler: a(what, obj) makes a message, b() sends it. */
    public final class Handler {
        public Message a(int what, Object obj) {
            return new Message(what, obj);
        }
    }

    public final class Message {
        public final int what;
        public final Object obj;

        Message(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        /** sendToTarget: a set-media-sources message sets the holders' sources on the ExoPlayer. */
        public void b() {
            if (what != MSG_SET_MEDIA_SOURCES) {
                return;
            }
            D_2 update = (D_2) obj;
            List<MediaSource> sources = new ArrayList<>();
            for (V_2 holder : update.holders) {
                sources.add(holder.a.source.mediaSource());
            }
            exoPlayer.setMediaSources(sources, false);
        }
    }
}
