/*
 * Builds a MediaItem from a media id and, when a local configuration is given, its uri; with no
 * configuration the item has only its id.
 */
package app.player;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

/**
 * The media item PlayerCallback builds from MediaItem's parts (as MediaItem.fromUri does): it holds
 * the real item (media id and the local configuration's uri).
 */
public final class PlayerMediaItem {
    /** A constant PlayerCallback reads and does not use. */
    public static int g = 0;
    public final MediaItem item;

    public PlayerMediaItem(String mediaId, MediaItem.ClippingProperties clippingProperties, MediaItemLocalConfiguration localConfiguration, MediaItem.LiveConfiguration.Builder liveConfiguration, MediaMetadata mediaMetadata, MediaItem.RequestMetadata requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(mediaId);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri);
        }
        // item is final, so later changes to the passed configuration do not reach it.
        this.item = builder.build();
    }
}
