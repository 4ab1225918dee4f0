// Stands in for a media3 stream extractor built from a payload reader factory, a mode and a format (e.g. TsExtractor).
package streamextractors;

import com.google.android.gms.internal.ads.R0_2;

import extractor.Extractor;
import formats.Format;

public final class StreamExtractor implements Extractor {
    public final R0_2 readerFactory;
    public final int mode;
    public final Format format;

    public StreamExtractor(R0_2 readerFactory, int mode, Format format) {
        this.readerFactory = readerFactory;
        this.mode = mode;
        this.format = format;
    }
}
