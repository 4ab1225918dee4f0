/*
 * Tints a palette holder's background with the dark vibrant color of a poster's image. The bitmap
 * is loaded on the IO dispatcher and a Palette is built from it. On the main thread, a 300 ms ARGB
 * animation then runs from transparent to that color, and AnimatorUpdateHandler kind 0 applies
 * each frame to the holder background and the adapter's header adapter.
 */
package app.home.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import app.image.loadBitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixrerio.app.ixrerio.model.anime.Poster
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import ixrerio.app.ixrerio.R

internal suspend fun posterPalette(
    holder: PaletteHolder,
    poster: Poster,
    adapter: HomeAdapter
) {
    val glide = Glide.with(holder.binding.root)

    val bitmap = withContext(Dispatchers.IO) {
        loadBitmap(glide, poster.image())
    }

    // A null bitmap ends the call with no color change.
    if (bitmap != null) {
        val palette = Palette.Builder(bitmap).generate()

        // fallback color resource used when the palette has no matching swatch
        val fallbackColor = holder.binding.root.context.getColor(R.color.d_palette_fallback)
        val dominantColor = palette.getColorForTarget(Target.DARK_VIBRANT, fallbackColor)

        withContext(Dispatchers.Main) {

            val colorAnim = ValueAnimator.ofArgb(Color.TRANSPARENT, dominantColor).apply {
                duration = 300
                addUpdateListener(AnimatorUpdateHandler(holder, 0, adapter))
            }
            colorAnim.start()

        }
    }
}
