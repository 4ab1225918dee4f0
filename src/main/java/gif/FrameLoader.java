// Stands in for Glide's GifFrameLoader: only its decoder's raw data is read.
package gif;

import java.nio.ByteBuffer;

/**
 * Wraps the given buffer in a Decoder when built; decoder.data is that same buffer reference, so
 * position and limit are shared.
 */
public final class FrameLoader {
    public final Decoder decoder;

    public FrameLoader(ByteBuffer data) {
        this.decoder = new Decoder(data);
    }

    public static final class Decoder {
        public final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }
    }
}
