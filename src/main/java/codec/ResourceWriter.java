// Stands in for Glide's ResourceEncoder (GifDrawableEncoder's shape).
package codec;

import java.io.File;

public interface ResourceWriter {
    boolean writeGifToFile(Object data, File file, EncodeOptions options);

    int getEncodeType(EncodeOptions options);
}
