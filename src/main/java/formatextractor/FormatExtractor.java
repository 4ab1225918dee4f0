// Stands in for a media3 extractor built from a format and flags (e.g. FragmentedMp4Extractor).
package formatextractor;

import extractor.Extractor;
import androidx.media3.common.Format;

/**
 * An Extractor that only keeps the Format and the flags it is built with, as two final public
 * fields set once here.
 */
public final class FormatExtractor implements Extractor {
    public final Format format;
    public final int flags;

    public FormatExtractor(Format format, int flags) {
        this.format = format;
        this.flags = flags;
    }
}
