/*
 * Regroups a ListBinding's views once, at construction, into a Views record under the names the
 * feed uses.
 */
package profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.FeedAdapter
import app.binding.ListBinding

/**
 * A watch-history row of the profile feed. Its ListBinding holds the header binding as body, the
 * progress bar as popup2 and the progress text as description1; the feed reads them as list,
 * footer and empty.
 */
class HistoryViewHolder(@JvmField val adapter: FeedAdapter, listBinding: ListBinding) : RecyclerView.ViewHolder(listBinding.rootView) {
    @JvmField
    val binding = Views(listBinding.rootView, listBinding.body, listBinding.popup2, listBinding.description1)

    /**
     * Only list is nullable and untyped; footer is typed View and empty is typed TextView, so
     * popup2 must be a View and description1 a TextView.
     */
    class Views(@JvmField val root: View, @JvmField val list: Any?, @JvmField val footer: View, @JvmField val empty: TextView)
}
