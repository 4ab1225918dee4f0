package H0;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * media3's ExoPlayer under the name the code types it by (PlayerCallback, SwitchClickListener), with
 * the short names it calls: o0 = setPlayWhenReady, x0 = the application-thread check (media3 does
 * it in every call itself), z(command, ms) = seekTo(ms), e0/r0 = get/setTrackSelectionParameters.
 * A Player, so PlayerView plays it; setMediaSource hands on to the ExoPlayer.
 */
public final class A_2 extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;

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

    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        exoPlayer.setMediaSource(mediaSource, resetPosition);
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
}
