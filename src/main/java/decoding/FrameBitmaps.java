// Stands in for Glide's GifDecoder.BitmapProvider: frame bitmaps are obtained and released through it.
package decoding;

import android.graphics.Bitmap;

public interface FrameBitmaps {
    /**
     * Returns a bitmap with the requested width, height and config for one decoded frame.
     */
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
