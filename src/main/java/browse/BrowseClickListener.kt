/*
 * Navigates from a profile-feed comment to the anime detail screen through the global detail
 * action. It passes the anime id taken from the comment's episode.
 */
package browse

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import adapter.FeedAdapter
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.profile.ProfileComment

/** Kind 8: a comment row of the profile feed opens the anime the comment belongs to. */
class BrowseClickListener(
    private val adapter: FeedAdapter,
    private val kind: Int,
    private val comment: ProfileComment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putLong("anime_id", comment.episode.anime.id)
        // The key is present but null, so the detail screen receives the id alone.
        bundle.putParcelable("anime_partial_detail", null)
        Navigation.findNavController(v).navigate(R.id.action_global_animeDetailFragment, bundle, null)
    }
}
