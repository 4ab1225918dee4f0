package app.home.adapter

import android.animation.ValueAnimator
import android.view.View

/**
 * kind 0 expects a PaletteHolder and a HomeAdapter (a mismatched pair throws ClassCastException);
 * no other kind is made.
 */
class AnimatorUpdateHandler(
    val owner: Any,
    val kind: Int,
    val state: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Applies the animated color to the holder background and the header adapter
            0 -> {
                val holder = owner as PaletteHolder
                val adapterRef = state as HomeAdapter
                // Only failures inside this block are caught and printed. The casts above still
                // throw to the animator.
                try {
                    val root = holder.binding.background
                    root.setBackgroundColor(animation.animatedValue as Int)
                    adapterRef.headerAdapter?.apply {
                        color = animation.animatedValue as Int
                        applyColor()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }
}
