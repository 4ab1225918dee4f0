/*
 * Binds one poster into an ItemCardBinding card whose shape, width and title size depend on the
 * holder's PosterSize. It also shows watch progress, an updated marker and a subscribed badge,
 * using the history entry and subscription flag that the caller has already matched before calling
 * bindPoster. Mind which field gets what: durationText shows the title, titleText the episode
 * label, authorText the score and statusText the view count.
 */
package app.home.adapter

import app.image.ImageLoader
import app.binding.ItemCardBinding
import app.browse.PosterClick
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.RequestManager
import app.ui.ViewUtils
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.History

class PosterViewHolder2(
    val glide: RequestManager,
    val binding: ItemCardBinding,
    val posterSize: PosterSize,
    val onPosterClick: (Poster) -> Any?,
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bindPoster(data: Poster, continueWatching: History?, subscribed: Boolean) {
        val constraintLayout: ItemCardBinding = binding
        ImageLoader.load(constraintLayout.thumbnail,
            glide,
            data.image(),
            false,
            2131231250)
        val cardView: CardView = constraintLayout.cardView  as CardView
        val marginLayoutParams: ConstraintLayout.LayoutParams =
            cardView.getLayoutParams() as ConstraintLayout.LayoutParams

        // Only ordinals 1 and 2 change the card. Ordinal 1 gives an 8:6 card capped at width/2.2
        // (1080 px gives 490 after toInt truncation) with a 16sp title. Ordinal 2 gives a 5:7 card
        // capped at a quarter of the width (270 px) with a 14sp title. Any other ordinal keeps
        // whatever ratio, width and text size the view already has.
        val ordinal: Int = this.posterSize.ordinal
        if (ordinal == 1) {
            marginLayoutParams.dimensionRatio = "8:6"
            constraintLayout.rootView.maxWidth = (constraintLayout.rootView.resources.displayMetrics.widthPixels / 2.2).toInt()
            (constraintLayout.durationText as TextView).setTextSize(16.0f)
        } else if (ordinal == 2) {
            marginLayoutParams.dimensionRatio = "5:7"
            constraintLayout.rootView.maxWidth = constraintLayout.rootView.resources.displayMetrics.widthPixels / 4
            (constraintLayout.durationText as TextView).setTextSize(14.0f)
        }
        val progressBar: ProgressBar = constraintLayout.progressBar as ProgressBar
        // Progress uses the same thousandths scaling as the ranked adapter, so 45 of 90 gives 500.
        // The values 0 and 8 are the platform's VISIBLE and GONE.
        if (continueWatching != null) {
            progressBar.setVisibility(0)
            progressBar.setProgress(((continueWatching.progress.toDouble() / continueWatching.maxProgress) * 1000).toInt())
        } else {
            progressBar.setVisibility(8)
        }
        // The updated marker in subtitleText shows only for an UPDATED poster that has no history
        // entry.
        constraintLayout.subtitleText.setVisibility((if (data.scheduleStatus() == Poster.ScheduleStatus.UPDATED && continueWatching == null) 0 else 8))
        val imageView: ImageView = constraintLayout.thumbnailBadge as ImageView
        imageView.setVisibility((if (subscribed)
            0
            else
            8))
        (constraintLayout.durationText as TextView).setText(data.title)
        ViewUtils.startMarquee(constraintLayout.durationText as TextView)
        // Every "Episode" in the label becomes "Eps", and the match is case-sensitive.
        constraintLayout.titleText.setText(data.episode.replace(
            "Episode", "Eps"))
        (constraintLayout.authorText as TextView).setText(data.score)
        (constraintLayout.statusText as TextView).setText("${ViewUtils.formatCount(data.views)} views")
        // The listener is replaced on each bind, so a recycled card always reports the poster it
        // currently shows.
        constraintLayout.rootView.setOnClickListener(PosterClick(this, 6, data
        ))
    }
}
