package y0;

import androidx.media3.common.MediaItem;

/**
 * media3's MediaItem under the name of the app's inlined MediaItem.fromUri: built from its parts,
 * it holds the real item (media id and the local configuration's uri).
 */
public final class x_2 {
    /** A constant the inlined builder reads and does not use. */
    public static int g = 0;
    public final MediaItem item;

    public x_2(String mediaId, s_2 clippingProperties, u_2 localConfiguration, t_2 liveConfiguration, z_2 mediaMetadata, v_2 requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(mediaId);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri);
        }
        this.item = builder.build();
    }
}
