package app.home.adapter

import android.animation.ValueAnimator
import android.view.View
/* The chart classes of the dead branch below (kind 1), which exist nowhere:
import detail.DetailView
import progress.ProgressOwner
*/

/**
 * kind picks how owner and state are cast: 0 expects a PaletteHolder and a HomeAdapter, any other
 * value a ProgressOwner whose detail is a DetailView. A mismatched pair throws ClassCastException.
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
                /*
                 * Kind 1 is an invalidate-on-frame lambda of a chart view that shares this
                 * class; nothing in the app makes it, so it is kept here as text only.
                val dv = (owner as ProgressOwner).detail as DetailView
                val lineChart = dv.chart
                // The chart's parent is redrawn on every animation frame, not just the chart.
                val parentView = lineChart.parent as View
                parentView.invalidate()
                */
            }
        }
    }
}
