/*
 * Wraps an ExoPlayer so player calls forward to it, while this class keeps its own playlist
 * bookkeeping in public, mutable fields: holder snapshots, a shuffle order, a PlaybackInfo and a
 * pending acknowledgement count. The masking and update methods only build or store PlaybackInfo
 * values and never touch the wrapped player. The only path that reaches ExoPlayer is
 * internalPlayer.handler.obtainMessage(17, update).sendToTarget(). That call unwraps each holder
 * to its media3 MediaSource and calls setMediaSources directly on the calling thread.
 */
package app.player;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The player the screen plays through (PlayerView shows it): a ForwardingPlayer over the ExoPlayer
 * that also keeps the playlist state ExoPlayerImpl keeps, because PlayerCallback's setMediaSource
 * (source, false) works on it: the holder snapshots, the shuffle order, the playback info and the
 * pending operation count. It hands the new sources to the player with message 17 on the internal
 * player's handler: that message sets them on the ExoPlayer.
 */
public final class PlaylistPlayer extends ForwardingPlayer {
    /** setMediaSources, the message the player's internal handler gets for a new playlist. */
    public static final int MSG_SET_MEDIA_SOURCES = 17;

    public final ExoPlayer exoPlayer;
    public final ArrayList mediaSourceHolderSnapshots = new ArrayList();
    /**
     * Starts with no indices; the initial playbackInfo's timeline is built with this same object,
     * so reassigning the field later does not change that timeline.
     */
    public PlaylistShuffleOrder shuffleOrder = new PlaylistShuffleOrder(new int[0], new Random());
    public final boolean useLazyPreparation = true;
    /**
     * Starts idle (state 1 is Player.STATE_IDLE) on an empty timeline, so
     * getCurrentWindowIndexInternal gives -1 for it until a new PlaybackInfo is stored.
     */
    public PlaybackInfo playbackInfo = new PlaybackInfo(new PlaylistTimeline(new ArrayList(), shuffleOrder), 1);
    public int pendingOperationAcks;
    /**
     * One Internal per player; Internal, Handler and Message are inner classes so that a sent
     * message can reach this player's exoPlayer.
     */
    public final Internal internalPlayer = new Internal();

    public PlaylistPlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    /** The application-thread check; media3 makes it in every call. */
    public void verifyApplicationThread() {
    }

    /** seekTo(positionMs) within the current item; command is Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM (5). */
    public void seekToCurrentItem(int command, long positionMs) {
        // The command argument is not read; the seek goes through ForwardingPlayer to the wrapped
        // player's seekTo.
        seekTo(positionMs);
    }

    /** The current item's index in info's timeline, -1 when it is empty. */
    public int getCurrentWindowIndexInternal(PlaybackInfo info) {
        // Only emptiness is taken from info; a non-empty info gets the wrapped player's current
        // item index.
        return info.timeline.isEmpty() ? -1 : exoPlayer.getCurrentMediaItemIndex();
    }

    /** The position in microseconds for info. */
    public long getCurrentPositionUsInternal(PlaybackInfo info) {
        // info is not read: the result is the wrapped player's current position converted with
        // Util.msToUs, so 1500 ms gives 1500000 us.
        return Util.msToUs(getCurrentPosition());
    }

    /** The period position for a window and position of timeline (the window index kept as is). */
    public Object maskWindowPositionMsOrGetPeriodPositionUs(PlaylistTimeline timeline, int windowIndex, long positionMs) {
        // The pair is boxed as a long array {windowIndex, positionMs} and timeline is not
        // consulted, so window 2 at 5000 ms gives {2, 5000} for any timeline.
        return new long[]{windowIndex, positionMs};
    }

    /** The playback info masked to the new timeline. */
    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, PlaylistTimeline timeline, Object periodPosition) {
        // Only the new timeline and info's playback state carry over; periodPosition is not read.
        return new PlaybackInfo(timeline, info.playbackState);
    }

    /** Takes the new playback info as the player's. */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        // Only info is stored; the reason and discontinuity arguments are not read, and nothing
        // here notifies listeners of the change.
        this.playbackInfo = info;
    }

    /** The internal player (ExoPlayerImplInternal): its handler. */
    public final class Internal {
        public final Handler handler = new Handler();
    }

    /** The internal player's handler: obtainMessage makes a message, sendToTarget sends it. */
    public final class Handler {
        public Message obtainMessage(int what, Object obj) {
            // Each call makes a fresh Message; nothing happens until sendToTarget runs on it.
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

        /** A set-media-sources message sets the holders' sources on the ExoPlayer. */
        public void sendToTarget() {
            // Every other message id is dropped without effect.
            if (what != MSG_SET_MEDIA_SOURCES) {
                return;
            }
            // For id 17, obj must be a MediaSourceListUpdateMessage, or the cast throws
            // ClassCastException.
            MediaSourceListUpdateMessage update = (MediaSourceListUpdateMessage) obj;
            List<MediaSource> sources = new ArrayList<>();
            for (MediaSourceHolder holder : update.holders) {
                // Unwraps each holder to its PlaylistSource and then to the media3 MediaSource,
                // keeping holder order so the player's playlist matches update.holders.
                sources.add(holder.mediaSource.source.mediaSource());
            }
            // resetPosition false asks media3 to keep the current item index and position; the
            // call runs synchronously on the sender's thread.
            exoPlayer.setMediaSources(sources, false);
        }
    }
}
