/*
 * Blocking bitmap fetch with a time limit.
 */
package app.notif

import android.graphics.Bitmap
import com.bumptech.glide.RequestManager
import java.util.concurrent.TimeUnit

/**
 * The notification image: the picture at url as a bitmap, or null when it cannot be had (the
 * notification is then posted without a large icon). Blocking: call it off the main thread.
 */
fun loadBitmap(glide: RequestManager, url: String): Bitmap? = try {
    // Waits at most 15 seconds; a timeout throws, and that, like any other failure, gives null.
    glide.asBitmap().load(url).submit().get(15, TimeUnit.SECONDS)
} catch (e: Exception) {
    null
}
