// Stands in for media3's Format: the sample MIME type of a stream.
package formats;

public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
