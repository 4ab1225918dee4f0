/*
 * Carries a media item's uri, stream keys and subtitle configurations as given. The lists are raw
 * types, so the caller decides their element types.
 */
package app.player;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The parts of MediaItem.LocalConfiguration that PlayerCallback builds a media item from: the uri, stream keys, subtitles. */
public final class MediaItemLocalConfiguration {
    public final Uri uri;
    public final List streamKeys;
    public final ImmutableList subtitleConfigurations;

    public MediaItemLocalConfiguration(Uri uri, List streamKeys, ImmutableList subtitleConfigurations) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
    }
}
