/*
 * Derives colours from an anime's poster image and applies them to the detail screen. The bitmap
 * loads on the IO dispatcher, the palette is built on the calling thread, and DetailPaletteApplier
 * runs on Main, with cancellation of the given scope checked between these steps.
 */
package app.detail.tasks

import android.graphics.Color
import databinding.DetailBinding as PosterBinding
import app.image.loadBitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail
import ixrerio.app.ixrerio.ui.detail.DetailFragment
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

class PosterPaletteLoader(
    private val scope: CoroutineScope,
    private val holder: PosterBinding,
    private val detail: PartialAnimeDetail,
    private val fragment: DetailFragment
) {

    suspend fun load() {
        val glide = Glide.with(holder.context)
        // A null bitmap ends the load early, so neither pendingStatus nor the applier is touched.
        val bitmap = withContext(Dispatchers.IO) {
            loadBitmap(glide, detail.image())
        } ?: return
        scope.ensureActive()
        val palette = Palette.Builder(bitmap).generate()
        // Zero is the fallback when the palette has no dark vibrant swatch, so pendingStatus can
        // end up 0.
        val default = palette.getColorForTarget(Target.DARK_VIBRANT, 0)
        fragment.pendingStatus = default

        // Black is the fallback when the palette has no light vibrant swatch.
        val invertDefault = palette.getColorForTarget(Target.LIGHT_VIBRANT, Color.BLACK)
        scope.coroutineContext.ensureActive()

        withContext(Dispatchers.Main){
            DetailPaletteApplier(
                holder, invertDefault, fragment
            )()
        }
    }

}
