// Stands in for a media3 stream extractor built from a payload reader factory, a mode and a format (e.g. TsExtractor).
package streamextractors;

import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;

import extractor.Extractor;
import androidx.media3.common.Format;

/**
 * Holds the reader factory, mode and format it was built with, each public and final; the shown
 * class has no behaviour beyond storing them.
 */
public final class StreamExtractor implements Extractor {
    public final DefaultTsPayloadReaderFactory readerFactory;
    public final int mode;
    public final Format format;

    public StreamExtractor(DefaultTsPayloadReaderFactory readerFactory, int mode, Format format) {
        this.readerFactory = readerFactory;
        this.mode = mode;
        this.format = format;
    }
}
