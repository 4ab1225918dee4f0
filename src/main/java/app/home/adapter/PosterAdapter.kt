/*
 * Fills a ranked list of poster cards from a fixed list of posters, marking each card with watch
 * progress and subscription status taken from the optional history and subscription lists.
 * onCreateViewHolder inflates the card layout, checks that each required child view exists and
 * wraps them in a PosterSectionBinding held by a PosterViewHolder that shares one Glide request
 * manager. onBindViewHolder then matches each poster to a history entry by episode id and to a
 * subscription by poster id, loads its image, sizes the card by position and fills in rank, title,
 * episode, score and view count. The adapter never modifies the lists, and its item count follows
 * the poster list size.
 */
package app.home.adapter

import app.image.ImageLoader
import app.binding.PosterSectionBinding
import app.browse.PosterClick
import app.home2.HomeResultHandler
import app.settings.SpanLookup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import logging.Logger2
import app.ui.ViewUtils
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.model.user.SubscribeData

class PosterAdapter(
    val data: List<Poster>,
    val history: List<History>?,
    val subscriptions: List<SubscribeData>?,
    val onPosterClick: HomeResultHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every holder this adapter creates, so all cards load images through one request
     * manager.
     */
    var glideManager: RequestManager? = null

    /**
     * One card per poster; history and subscriptions never add rows.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The span lookup is set only when the list uses a grid, and any other layout manager is left
     * as it is. The is-check alone already rules out null.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = SpanLookup(1)
        }
    }

    /**
     * Holders of any other type are left unbound. History and subscription are looked up again on
     * each bind, so a poster with several matching history entries uses the first one in list
     * order.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PosterViewHolder) {
            val poster = data[position]
            var subscribed = false
            // A null history list gives null here, so the progress bar is hidden and the updated
            // badge may show.
            val continueWatching: History? = history?.find { it.episodeId == poster.episode_id }
            // Null subscriptions leave subscribed false; otherwise any entry whose pinnedable_id
            // equals the poster id marks the poster as subscribed.
            if (subscriptions != null) {
                subscribed = subscriptions.any { it.pinnedable_id == poster.id }
            }
            val constraintLayout = holder.binding
            // The same poster image is loaded into both the thumbnail and the backdrop, each with
            // the loading drawable as placeholder.
            ImageLoader.load(constraintLayout.thumbnail, holder.glide, poster.image(), false, R.drawable.ic_loading)
            ImageLoader.load(constraintLayout.backdrop, holder.glide, poster.image(), false, R.drawable.ic_loading)
            // Caps the card at half the screen width in pixels, e.g. 540 px on a display 1080 px
            // wide.
            constraintLayout.root.maxWidth = constraintLayout.root.resources.displayMetrics.widthPixels / 2
            val marginLayoutParams =
                constraintLayout.card.layoutParams as ConstraintLayout.LayoutParams

            // The first poster gets a 4:7 portrait card and every later one an 8:6 card. Both
            // branches set the ratio, so a recycled view never keeps the shape from its previous
            // position.
            if (position == 0) {
                marginLayoutParams.dimensionRatio = "4:7"
            } else {
                marginLayoutParams.dimensionRatio = "8:6"
            }

            // Progress is scaled to thousandths of maxProgress: 30 of 120 gives 0.25 × 1000 = 250.
            // The division is done in Double, so a maxProgress of 0 yields infinity or NaN, which
            // toInt turns into Int.MAX_VALUE or 0.
            if (continueWatching != null) {
                constraintLayout.progressBar.setVisibility(View.VISIBLE)
                constraintLayout.progressBar.setProgress(((continueWatching.progress.toDouble() / continueWatching.maxProgress) * 1000).toInt())
            } else {
                constraintLayout.progressBar.setVisibility(View.GONE)
            }

            // Rank is one-based from the adapter position, so position 0 shows "#1".
            constraintLayout.rankText.setVisibility(View.VISIBLE)
            constraintLayout.rankText.setText("#${position + 1}")
            constraintLayout.subscribedIcon.setVisibility((if (subscribed) View.VISIBLE else View.GONE))


            // The updated badge shows only when the poster's schedule status is UPDATED and there
            // is no history entry for its episode, so a poster that is already being watched shows
            // progress instead.
            constraintLayout.updatedBadge.setVisibility((if (poster.scheduleStatus() == Poster.ScheduleStatus.UPDATED && continueWatching == null) View.VISIBLE else View.GONE))
            // Logs whether the badge ended up visible (visibility 0 is View.VISIBLE), together
            // with the status and the matched history entry.
            Logger2.log("visible: ${constraintLayout.updatedBadge.visibility == 0} ${poster.scheduleStatus()} $continueWatching")

            constraintLayout.titleText.setText(poster.title)
            ViewUtils.startMarquee(constraintLayout.titleText)
            // Shortens the episode label, e.g. "Episode 12" becomes "Eps 12". Every occurrence is
            // replaced, and the match is case-sensitive.
            constraintLayout.episodeText.setText(poster.episode.replace(
                "Episode",
                "Eps"))

            constraintLayout.scoreText.setText(poster.score)
            // The view count goes through ViewUtils.formatCount and gets a fixed " views" suffix.
            constraintLayout.viewsText.setText("${ViewUtils.formatCount(poster.views)} views")
            // A new click listener is attached on every bind, replacing the one from the holder's
            // previous poster, so a click always refers to the poster shown now.
            constraintLayout.root.setOnClickListener(PosterClick(holder, 5, poster))
        }
    }

    /**
     * Each required view is looked up in turn. missingId always holds the id of the last lookup, so the
     * final throw names the first view that is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the first call creates the request manager, from that parent's context. The
        // non-null assertion below holds because the field was either just set or already present.
        if (this.glideManager == null) {
            this.glideManager = Glide.with(parent.context)
        }
        val glideManager = glideManager!!
        // attachToRoot is false because the RecyclerView attaches holder views itself. The parent
        // is still passed so that the root's layout params are built for it.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_poster_ranked,
            parent,
            false)
        var missingId = R.id.background
        // A null from any lookup in this chain skips the remaining checks and falls through to the
        // throw at the end.
        if (inflate.findViewById<CardView>(R.id.background) != null) {
            missingId = R.id.episodeText
            val materialTextView: TextView? =
                inflate.findViewById(R.id.episodeText)
            if (materialTextView != null) {
                missingId = R.id.episode_thumbnail
                val shapeableImageView: ImageView? =
                    inflate.findViewById(R.id.episode_thumbnail)
                if (shapeableImageView != null) {
                    missingId = R.id.episode_thumbnail_blur
                    val shapeableImageView2: ImageView? =
                        inflate.findViewById(R.id.episode_thumbnail_blur)
                    if (shapeableImageView2 != null) {
                        missingId = R.id.imageContainer
                        val cardView: CardView? = inflate.findViewById(R.id.imageContainer)
                        if (cardView != null) {
                            missingId = R.id.isNew
                            val materialTextView2: TextView? =
                                inflate.findViewById(R.id.isNew)
                            if (materialTextView2 != null) {
                                missingId = R.id.progressBar
                                val progressBar: ProgressBar? = inflate.findViewById(R.id.progressBar)
                                if (progressBar != null) {
                                    missingId = R.id.rankText
                                    val materialTextView3: TextView? =
                                        inflate.findViewById(R.id.rankText)
                                    if (materialTextView3 != null) {
                                        missingId = R.id.scoreText
                                        val materialTextView4: TextView? =
                                            inflate.findViewById(R.id.scoreText)
                                        if (materialTextView4 != null) {
                                            missingId = R.id.scoreTextIcon
                                            val imageView: ImageView? =
                                                inflate.findViewById(R.id.scoreTextIcon)
                                            if (imageView != null) {
                                                missingId = R.id.subscribedIcon
                                                val imageView2: ImageView? =
                                                    inflate.findViewById(R.id.subscribedIcon)
                                                if (imageView2 != null) {
                                                    missingId = R.id.titleText
                                                    val materialTextView5: TextView? =
                                                        inflate.findViewById(R.id.titleText)
                                                    if (materialTextView5 != null) {
                                                        missingId = R.id.viewsText
                                                        val materialTextView6: TextView? =
                                                            inflate.findViewById(R.id.viewsText)
                                                        if (materialTextView6 != null) {
                                                            missingId = R.id.viewsTextIcon
                                                            val imageView3: ImageView? =
                                                                inflate.findViewById(R.id.viewsTextIcon)
                                                            if (imageView3 != null) {

                                                                // From here the last three lookups throw inline
                                                                // instead of falling through, and each names its own
                                                                // id through missingId.
                                                                missingId = R.id.detail_layout2
                                                                val detailLayout2 = inflate.findViewById<View>(R.id.detail_layout2)
                                                                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                                                                        inflate.resources.getResourceName(
                                                                            missingId)))
                                                                missingId = R.id.detail_layout3
                                                                val detailLayout3 = inflate.findViewById<View>(R.id.detail_layout3)
                                                                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                                                                        inflate.resources.getResourceName(
                                                                            missingId)))
                                                                // missingId is set before the lookup inside the constructor
                                                                // call so that its error message names
                                                                // detail_layout4.
                                                                missingId = R.id.detail_layout4

                                                                // The constructor arguments are positional, so their
                                                                // order must follow PosterSectionBinding's parameter
                                                                // order. The root cast throws ClassCastException if
                                                                // the layout's root is not a ConstraintLayout.
                                                                val poaterBinding = PosterSectionBinding(
                                                                    inflate as ConstraintLayout,
                                                                    materialTextView,
                                                                    shapeableImageView,
                                                                    shapeableImageView2,
                                                                    cardView,
                                                                    materialTextView2,
                                                                    progressBar,
                                                                    materialTextView3,
                                                                    materialTextView4,
                                                                    imageView2,
                                                                    materialTextView5,
                                                                    materialTextView6,
                                                                    detailLayout2,
                                                                    detailLayout3,
                                                                    inflate.findViewById<View>(R.id.detail_layout4)
                                                                        ?: throw NullPointerException("Missing required view with ID: ".plus(
                                                                            inflate.resources.getResourceName(
                                                                                missingId)))

                                                                )
                                                                // Each holder gets the shared request manager, the
                                                                // new binding and the click handler passed to the
                                                                // adapter.
                                                                return PosterViewHolder(glideManager,
                                                                    poaterBinding,
                                                                    onPosterClick)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails. getResourceName turns missingId
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(
            missingId)))
    }
}
