package y0;

import android.net.Uri;

import java.util.List;

/** MediaItem.LocalConfiguration's parts the inlined builder passes: the uri, stream keys, subtitles. */
public final class u_2 {
    public final Uri uri;
    public final List streamKeys;
    public final M5.T_2 subtitleConfigurations;

    public u_2(Uri uri, List streamKeys, M5.T_2 subtitleConfigurations) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
    }
}
