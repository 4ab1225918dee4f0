/*
 * Holds the history tab's views, each found once by id when bind is called. Every lookup ends in
 * !!, so bind throws NullPointerException at once if any of the five ids is missing from the
 * layout, rather than later when that view is used.
 */
package app.history2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ixrerio.app.ixrerio.R

/** View binding of the history tab (layout fragment_history). */
class HistoryBinding(
    @JvmField val root: View,
    @JvmField val title: TextView,
    @JvmField val selectAll: View,
    @JvmField val deleteAll: View,
    @JvmField val loading: View,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = HistoryBinding(
            view,
            view.findViewById<TextView>(R.id.history_title)!!,
            view.findViewById<View>(R.id.history_select_all)!!,
            view.findViewById<View>(R.id.history_delete_all)!!,
            view.findViewById<View>(R.id.history_loading)!!,
            view.findViewById<RecyclerView>(R.id.history_list)!!
        )
    }
}
