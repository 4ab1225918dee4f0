/*
 * One listener class serves as a row's long-press handler and as the click handler that clears the
 * selection. The second constructor stores kind in position, which onClick never reads.
 */
package app.history

import android.view.View
import app.history2.HistoryFragment
import ixrerio.app.ixrerio.model.user.PanelHistory

/**
 * Selection of history entries. (adapter, panel, position): a long press toggles the entry's
 * selection and redraws its row. (fragment, 17): a click clears the whole selection.
 */
class PanelLongClickListener private constructor(
    private val adapter: HistoryAdapter?,
    private val panel: PanelHistory?,
    private val position: Int,
    private val fragment: HistoryFragment?
) : View.OnLongClickListener, View.OnClickListener {

    constructor(adapter: HistoryAdapter, panel: PanelHistory, position: Int) : this(adapter, panel, position, null)

    constructor(fragment: HistoryFragment, kind: Int) : this(null, null, kind, fragment)

    override fun onLongClick(v: View): Boolean {
        toggle(adapter!!, panel!!, position)
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    override fun onClick(v: View) {
        val adapter = fragment?.binding?.recyclerView?.adapter as? HistoryAdapter ?: return
        adapter.deleteSelected()
    }

    companion object {
        /** Adds or removes the panel from the selection, redraws its row and reports the selection. */
        fun toggle(adapter: HistoryAdapter, panel: PanelHistory, position: Int) {
            // remove returns false when the panel was not selected, so one call both adds and
            // removes.
            if (!adapter.selectedPanels.remove(panel)) adapter.selectedPanels.add(panel)
            adapter.notifyItemChanged(position)
            // The listener gets a copy, so later toggles do not change a list it kept.
            adapter.listener(ArrayList(adapter.selectedPanels))
        }
    }
}
