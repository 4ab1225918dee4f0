/*
 * Paints only while the fragment still holds the binding this applier was made with, so a result
 * that arrives after the view was rebuilt or destroyed is dropped.
 */
package app.detail.tasks

import android.content.res.ColorStateList
import databinding.DetailBinding
import ixrerio.app.ixrerio.ui.detail.DetailFragment

/**
 * Applies the cover's palette to the detail screen (on the main thread): the header takes the
 * fragment's pending colour, the subscribe button the second colour.
 */
class DetailPaletteApplier(
    private val binding: DetailBinding,
    private val color: Int,
    private val fragment: DetailFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.binding !== binding) return
        // A pending colour of 0 leaves the header unchanged.
        if (fragment.pendingStatus != 0) binding.header.setBackgroundColor(fragment.pendingStatus)
        binding.subscribe.backgroundTintList = ColorStateList.valueOf(color)
    }
}
