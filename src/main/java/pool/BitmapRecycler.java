// Stands in for Glide's BitmapPool (the no-pooling BitmapPoolAdapter shape).
package pool;

import android.graphics.Bitmap;

/**
 * The contract for getting bitmaps by size and config, giving them back, and releasing memory on a
 * trim level or a full clear.
 */
public interface BitmapRecycler {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapSized(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    void onTrimMemory(int level);

    void clearMemory();
}
