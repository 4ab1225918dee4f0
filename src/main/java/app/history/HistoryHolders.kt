/*
 * View holders for the four row types of the history list. Each one wraps its binding's root and
 * collects the views the adapter fills into a small Views holder. That holder is built once per
 * view holder, so binding a row does no view lookups.
 */
package app.history

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FormBinding
import app.binding.ListBinding
import app.binding.ProfileHeaderBinding

/** History row 0: a day header; its text view is the form binding's input. */
class DateHeaderViewHolder(binding: FormBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The input is kept as a plain View, so callers must cast it to set text.
     */
    val bind = Views(binding.input as View)

    class Views(@JvmField val content: View)
}

/** History row 1: the header of a run of one anime (cover, title, a click area opening it). */
class AnimeHeaderViewHolder(binding: ListBinding) : RecyclerView.ViewHolder(binding.rootView) {
    /**
     * body fills the image slot, typed only as View.
     */
    val bind = Views(binding.description1, binding.body as View, binding.popup2)

    class Views(@JvmField val text: TextView, @JvmField val image: View, @JvmField val clickView: View)
}

/**
 * History row 2: one watched episode (episode, progress text and bar, time, selection mark),
 * bound from the panel layout through ProfileHeaderBinding's variant 1.
 */
class PanelViewHolder(val adapter: HistoryAdapter, binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.rootView) {
    /**
     * The Views arguments are positional, so swapping two of the same type would bind the wrong
     * views without any error.
     */
    val bind = Views(
        binding.rootView, binding.progressBar, binding.titleText, binding.subtitleText,
        binding.actionText, binding.avatarImage, binding.dividerOne
    )

    class Views(
        @JvmField val rootLayout: View,
        @JvmField val progressBar: View,
        @JvmField val episodeText: TextView,
        @JvmField val progressText: TextView,
        @JvmField val timeText: TextView,
        @JvmField val image: ImageView,
        @JvmField val selectedIndicator: View
    )
}

/** History row 3: the footer shown while more pages may follow. */
class BaseHomeFragment(view: LinearLayout) : RecyclerView.ViewHolder(view)
