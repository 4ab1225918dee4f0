/*
 * Renders a watch-history list in a RecyclerView from a flat, mixed list of date headers, title
 * headers and panel entries, followed by one trailing footer row while isEndReached is false.
 * getItemViewType maps each element's runtime class to a view type, onCreateViewHolder inflates
 * and checks the matching layout, and onBindViewHolder fills that holder from the element at the
 * same position. Selection state lives in selectedPanels: binding reads it to highlight rows, and
 * deleteSelected clears it, refreshes the affected rows and then calls listener.
 */
package app.history

import app.ads.TimeUtils
import app.binding.FormBinding
import app.binding.ListBinding
import app.binding.ProfileHeaderBinding
import app.history2.HistoryListUpdater
import config.AppLinks
import app.ui.ViewUtils
import app.listener.SwitchClickListener
import app.image.ImageLoader
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.support.Logger2
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.HistoryHeaderAnime
import ixrerio.app.ixrerio.model.user.HistoryHeaderDate
import ixrerio.app.ixrerio.model.user.PanelHistory
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryAdapter(
    val listener: (List<PanelHistory>) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Only assigned once the adapter is attached, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Elements are expected to be HistoryHeaderDate, HistoryHeaderAnime or PanelHistory; any other
     * class is given view type 0, whose bind casts to HistoryHeaderDate.
     */
    val items = ArrayList<Any>()
    /**
     * While false, one extra footer row is counted past the last item.
     */
    var isEndReached = false
    val selectedPanels = ArrayList<PanelHistory>()

    override fun getItemCount(): Int {
        // Example: 5 items with isEndReached false give 6 rows, and the sixth, at position 5, is
        // the footer.
        return items.size + if (isEndReached) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // With no items only the footer can be shown, so every position maps to type 3.
        if (items.isEmpty()) {
            return 3
        }
        if (position == items.size) {
            return 3
        }
        // Matching is on the runtime class; types 0 and 1 have their own branches in
        // onCreateViewHolder, while type 2 reaches its else branch.
        return when (items[position]) {
            is HistoryHeaderDate -> 0
            is HistoryHeaderAnime -> 1
            is PanelHistory -> 2
            else -> 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is DateHeaderViewHolder) {
            val dateHeader = items[position] as HistoryHeaderDate
            
            // Midnight of the current day in the device's default time zone.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val today = calendar.time
            
            // Subtracting a day before zeroing the time gives midnight of the previous day, and
            // Calendar handles month and year rollover.
            val calendarYesterday = Calendar.getInstance()
            calendarYesterday.add(Calendar.DATE, -1)
            calendarYesterday.set(Calendar.HOUR_OF_DAY, 0)
            calendarYesterday.set(Calendar.MINUTE, 0)
            calendarYesterday.set(Calendar.SECOND, 0)
            calendarYesterday.set(Calendar.MILLISECOND, 0)
            val yesterday = calendarYesterday.time

            (holder.bind.content as TextView).apply {
                // Date equality compares exact milliseconds, so a header gets the today or
                // yesterday label only when its date is exactly local midnight of that day; every
                // other date goes through TimeUtils.formatRelativeTime.
                text = when {
                    dateHeader.date == today     -> "Hari ini"
                    dateHeader.date == yesterday -> "Kemarin"
                    else                         -> TimeUtils.formatRelativeTime(
                        dateHeader.date.time
                    )
                }
                ViewUtils.applyTextStyle(this)
            }
        } else if (holder is AnimeHeaderViewHolder) {
            val anime = items[position] as HistoryHeaderAnime

            holder.bind.text.apply {
                setText(anime.title)
                ViewUtils.applyTextStyle(this)
            }

            // The image URL is the configured base URL, then the title's meta and id joined by a
            // hyphen, then a .jpg suffix.
            ImageLoader.load(
                holder.bind.image as ImageView,
                AppLinks.imageBaseUrl() + anime.meta + "-" + anime.id + ".jpg",
                0,
                14
            )

            holder.bind.clickView.setOnClickListener(SwitchClickListener(anime, 8))
        } else if (holder is PanelViewHolder) {
            val panel = items[position] as PanelHistory
            val adapter = holder.adapter

            // position is captured at bind time, so the listener keeps the index this row had when
            // it was bound.
            holder.bind.rootLayout.setOnLongClickListener(PanelLongClickListener(adapter, panel, position))

            // contains relies on PanelHistory equality, the same test that deleteSelected uses
            // through indexOf.
            val isSelected = adapter.selectedPanels.contains(panel)
            holder.bind.rootLayout.apply {
                // Both branches set the background and the indicator, because a recycled holder
                // keeps the state of whatever row it showed before.
                if (isSelected) {
                    setBackgroundColor(context.getColor(R.color.blue_500_alpha10))
                    holder.bind.selectedIndicator.visibility = View.VISIBLE
                } else {
                    setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    holder.bind.selectedIndicator.visibility = View.INVISIBLE
                }
            }

            holder.bind.rootLayout.setOnClickListener(PanelClickListener(adapter, holder, panel, 0))
            
            holder.bind.episodeText.text = "Episode " + panel.episode_name

            // The parts are joined with no separator, giving elapsed and total durations around a
            // slash. The bar value below is progress over maxProgress in thousandths: 30000 of
            // 120000 gives 0.25 × 1000 = 250. A maxProgress of 0 yields NaN or infinity, which
            // toInt turns into 0 or Int.MAX_VALUE.
            holder.bind.progressText.text = listOf(
                TimeUtils.formatDuration(panel.progress),
                "/",
                TimeUtils.formatDuration(panel.maxProgress)
            ).joinToString("")

            (holder.bind.progressBar as ProgressBar).setProgress(
                (panel.progress.toDouble() / panel.maxProgress * 1000).toInt(), false
            )

            // A new formatter is created on every bind; it uses the default locale and time zone
            // and shows only the hour and minute on a 24-hour clock.
            holder.bind.timeText.text = SimpleDateFormat("HH:mm").format(panel.createdAt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                // Each branch inflates one layout and looks up its required children, throwing
                // NullPointerException with the resource name of the first child that is absent.
                val view = Logger2.inflate(parent, 2131558606, parent, false)
                val dateText = ViewBindings.findChildViewById(view, 2131362272) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362272)
                    )
                DateHeaderViewHolder(FormBinding(view as LinearLayout, dateText, 4))
            }

            1 -> {
                val view = Logger2.inflate(parent, 2131558604, parent, false)
                // id of the first required child view that could not be found
                var missingId = 2131362563
                // Lookups are nested in order and missingId is moved forward before each one. For
                // example, if the image is found but the CardView is not, the error names the
                // CardView's id.
                val image = ViewBindings.findChildViewById(view, 2131362563) as ImageView?
                if (image != null) {
                    missingId = 2131362565
                    // The CardView and the second ImageView are only checked for presence and are
                    // not passed into ListBinding.
                    if ((ViewBindings.findChildViewById(view, 2131362565) as CardView?) != null) {
                        missingId = 2131362575
                        if ((ViewBindings.findChildViewById(view, 2131362575) as ImageView?) != null) {
                            missingId = 2131362579
                            val title = ViewBindings.findChildViewById(view, 2131362579) as TextView?
                            if (title != null) {
                                missingId = 2131362903
                                val clickView = ViewBindings.findChildViewById<View>(view, 2131362903)
                                if (clickView != null) {
                                    return AnimeHeaderViewHolder(
                                        ListBinding(view as ConstraintLayout, image, title, clickView, 2)
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            3 -> {
                // The footer layout is only checked for a null root; it has no required children.
                val view = Logger2.inflate(parent, 2131558612, parent, false)
                    ?: throw NullPointerException("rootView")
                BaseHomeFragment(view as LinearLayout)
            }

            else -> {
                // Reached for view type 2 and for any other value.
                val view = Logger2.inflate(parent, 2131558605, parent, false)
                // id of the first required child view that could not be found
                var missingId = 2131362150
                val bar = ViewBindings.findChildViewById(view, 2131362150) as ProgressBar?
                if (bar != null) {
                    missingId = 2131362151
                    val firstText = ViewBindings.findChildViewById(view, 2131362151) as TextView?
                    if (firstText != null) {
                        missingId = 2131362273
                        val secondText = ViewBindings.findChildViewById(view, 2131362273) as TextView?
                        if (secondText != null) {
                            missingId = 2131362278
                            val thirdText = ViewBindings.findChildViewById(view, 2131362278) as TextView?
                            if (thirdText != null) {
                                missingId = 2131362279
                                // This ImageView is only checked for presence; the binding
                                // receives the ImageView looked up next.
                                if ((ViewBindings.findChildViewById(view, 2131362279) as ImageView?) != null) {
                                    missingId = 2131362718
                                    val image = ViewBindings.findChildViewById(view, 2131362718) as ImageView?
                                    if (image != null) {
                                        missingId = 2131362899
                                        val firstView = ViewBindings.findChildViewById<View>(view, 2131362899)
                                        if (firstView != null) {
                                            missingId = 2131362901
                                            val secondView = ViewBindings.findChildViewById<View>(view, 2131362901)
                                            if (secondView != null) {
                                                return PanelViewHolder(
                                                    this, ProfileHeaderBinding(
                                                        view as ConstraintLayout, bar, firstText, secondText,
                                                        thirdText, image, firstView, secondView
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }
    
    /**
     * Returns whether anything was selected before the clear. Indices are gathered before
     * selectedPanels is emptied, and a selected panel no longer in items is skipped. Nothing is
     * removed from items here.
     */
    fun deleteSelected(): Boolean {
        val wasSelecting = selectedPanels.isNotEmpty()
        val selectedIndices = selectedPanels.mapNotNull { panel ->
            val index = items.indexOf(panel)
            if (index != -1) index else null
        }
        selectedPanels.clear()
        // Only previously selected rows are refreshed, and on rebind they find no selection, so
        // their highlight and indicator are reset.
        selectedIndices.forEach {
            notifyItemChanged(it)
        }
        listener(selectedPanels)
        return wasSelecting
    }
}
