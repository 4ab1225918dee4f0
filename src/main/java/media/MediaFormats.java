// Stands in for the default format an extractors factory gives its extractors (a format with no sample type set).
package media;

import androidx.media3.common.Format;

public final class MediaFormats {
    /**
     * One Format built from an empty builder, so every field keeps its builder default; all
     * callers share it.
     */
    public static final Format DEFAULT_FORMAT = new Format.Builder().build();

    private MediaFormats() {
    }
}
