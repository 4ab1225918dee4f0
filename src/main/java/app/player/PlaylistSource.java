/*
 * Gives the playlist one common type for its sources, each subclass handing back the media3
 * MediaSource it wraps.
 */
package app.player;

import androidx.media3.exoplayer.source.MediaSource;

/** A media source of the player's playlist (BaseMediaSource): the real media3 source it stands for. */
public abstract class PlaylistSource {
    public abstract MediaSource mediaSource();
}
