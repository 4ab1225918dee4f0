/*
 * A RecyclerView row built on a MainBinding. At construction its root, content and detail are
 * regrouped into Views as root, header and footer, and the adapter is kept for the feed's use.
 */
package profile

import androidx.recyclerview.widget.RecyclerView
import adapter.FeedAdapter
import app.binding.MainBinding

/**
 * A comment row of the profile feed. Its MainBinding holds the comment body binding as content
 * and the header (ProfileHeaderBinding) as detail; the feed reads them as header and footer.
 */
class CommentViewHolder(@JvmField val adapter: FeedAdapter, mainBinding: MainBinding) : RecyclerView.ViewHolder(mainBinding.root) {
    @JvmField
    val binding = Views(mainBinding.root, mainBinding.content, mainBinding.detail)

    class Views(@JvmField val root: Any, @JvmField val header: Any?, @JvmField val footer: Any?)
}
