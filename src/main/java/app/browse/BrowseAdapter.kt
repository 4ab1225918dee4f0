/*
 * Shows BrowsePoster items as browse_item cards in a RecyclerView. onCreateViewHolder inflates a
 * card and gives each PosterViewHolder the shared Glide RequestManager, the adapter's layout type
 * and the listener. onBindViewHolder fills the card from its poster and any matching history and
 * subscription entries, sizes it by the holder's layout type, and attaches a PosterClick. setItems
 * refills the same list that was passed to the constructor.
 */
package app.browse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrowseItemBinding
import app.image.ImageLoader
import app.text.StringFormat
import app.ui.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.home.adapter.PosterSize as LayoutType
import ixrerio.app.ixrerio.R.drawable
import ixrerio.app.ixrerio.R.layout
import ixrerio.app.ixrerio.model.anime.BrowsePoster
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.model.user.SubscribeData

class BrowseAdapter(
    private val posters: ArrayList<BrowsePoster>,
    private val listener: (Any?) -> Any?,
) : RecyclerView.Adapter<PosterViewHolder>() {

    /**
     * Created from the parent's context on the first onCreateViewHolder call, then reused by every
     * later holder.
     */
    private var requestManager: RequestManager? = null
    private val history: List<History>? = null
    private val subscriptions: List<SubscribeData>? = null
    private val layoutType = LayoutType.GRID

    override fun getItemCount(): Int = posters.size

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val poster = posters[position]
        // First history entry whose episodeId equals the poster's episode_id. It stays null when
        // there is no history list or no match, which hides the progress bar and lets the status
        // label show.
        val historyMatch = history?.firstOrNull { it.episodeId == poster.episode_id }
        val isSubscribed = subscriptions?.any { it.pinnedable_id == poster.id } ?: false
        val b = holder.binding

        b.synopsisText.text = poster.synopsis

        val thumbnailUrl = poster.image()
        ImageLoader.load(
            view = b.thumbnail,
            manager = holder.requestManager,
            imageUrl = thumbnailUrl,
            inBackground = false,
            placeholderRes = drawable.ic_loading,
        )

        val cardLayoutParams = b.cardView.layoutParams as ConstraintLayout.LayoutParams
        // The layout type sets the card's aspect ratio, the root's maximum width and the title
        // size. On a 1080-pixel screen, GRID caps the width at 270 and GRID_EXPANDED at 490,
        // because toInt truncates 490.9. Other types keep whatever values a recycled view already
        // has.
        when (holder.layoutType) {
            LayoutType.GRID -> {
                cardLayoutParams.dimensionRatio = "5:7"
                val displayMetricsGrid = b.rootLayout.resources.displayMetrics
                b.rootLayout.maxWidth = displayMetricsGrid.widthPixels / 4
                b.titleText.textSize = 14f
            }
            LayoutType.GRID_EXPANDED -> {
                cardLayoutParams.dimensionRatio = "8:6"
                val displayMetricsExpanded = b.rootLayout.resources.displayMetrics
                b.rootLayout.maxWidth = (displayMetricsExpanded.widthPixels / 2.2).toInt()
                b.titleText.textSize = 16f
            }
            else -> {}
        }

        val progressBar = b.progressBar
        if (historyMatch != null) {
            progressBar.visibility = View.VISIBLE
            // Scales progress to thousandths, so 300 of 1200 gives 250. A maxProgress of 0 gives
            // Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
            progressBar.progress = (historyMatch.progress.toDouble() / historyMatch.maxProgress * 1000).toInt()
        } else {
            progressBar.visibility = View.GONE
        }

        val statusText = b.statusText
        statusText.visibility = if (
            poster.scheduleStatus() == BrowsePoster.ScheduleStatus.UPDATED && historyMatch == null
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val footerView = b.footerView
        footerView.visibility = if (isSubscribed) View.VISIBLE else View.GONE

        val titleText = b.titleText
        titleText.text = poster.title
        ViewUtils.startMarquee(titleText)

        val subtitleText = b.subtitleText
        // "Episode 12" becomes "Eps 12".
        subtitleText.text = poster.episode.replace("Episode", "Eps")

        b.scoreText.text = poster.score

        val viewsText = b.viewsText
        viewsText.text = StringFormat.append(ViewUtils.formatCount(poster.views), " views")

        b.rootLayout.setOnClickListener(PosterClick(holder, 0, poster))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val manager = requestManager ?: Glide.with(parent.context).also { requestManager = it }
        val binding = BrowseItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(layout.browse_item, parent, false),
        )
        return PosterViewHolder(manager, binding, layoutType, listener)
    }

    /**
     * The caller's constructor list changes too. With insertRange the new list is reported as
     * inserted from position 0; otherwise every item is rebound.
     */
    fun setItems(list: List<BrowsePoster>, insertRange: Boolean) {
        posters.clear()
        posters.addAll(list)
        if (insertRange) {
            notifyItemRangeInserted(0, posters.size)
        } else {
            notifyDataSetChanged()
        }
    }
}
