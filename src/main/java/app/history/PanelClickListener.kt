/*
 * One click listener class serves two jobs, chosen by kind: 14 is the delete button, and any other
 * kind is a row click. Each public constructor fills only the fields its job needs and leaves the
 * others null, which the !! reads rely on.
 */
package app.history

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.ads.DeferredAction
import app.history2.HistoryFragment
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.PanelHistory

/**
 * Clicks in the history tab. Kind 0 (adapter, holder, panel): while entries are selected the
 * click toggles this one, otherwise it opens the entry's anime. Kind 14 (fragment, selection):
 * the delete button; after the confirmation the selected entries are deleted on the server.
 */
class PanelClickListener private constructor(
    private val kind: Int,
    private val adapter: HistoryAdapter?,
    private val holder: PanelViewHolder?,
    private val panel: PanelHistory?,
    private val fragment: HistoryFragment?,
    private val selection: List<PanelHistory>?
) : View.OnClickListener {

    constructor(adapter: HistoryAdapter, holder: PanelViewHolder, panel: PanelHistory, kind: Int) :
        this(kind, adapter, holder, panel, null, null)

    constructor(fragment: HistoryFragment, kind: Int, selection: List<PanelHistory>) :
        this(kind, null, null, null, fragment, selection)

    override fun onClick(v: View) {
        if (kind == 14) {
            val fragment = fragment!!
            val selected = selection!!
            // Nothing is deleted until the positive button is pressed; DeferredAction with variant
            // 1 then gets the same selection list this listener was built with.
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("Hapus riwayat")
                .setMessage("Hapus ${selected.size} riwayat yang dipilih?")
                .setNegativeButton("Batal", null)
                .setPositiveButton("Hapus") { _, _ -> DeferredAction(fragment, selected, 1).invoke() }
                .show()
            return
        }
        val adapter = adapter!!
        val panel = panel!!
        if (adapter.selectedPanels.isNotEmpty()) {
            // The position is read at click time because the holder may have been rebound; -1
            // means the row is leaving the list, so the click is ignored.
            val position = holder!!.bindingAdapterPosition
            if (position != -1) PanelLongClickListener.toggle(adapter, panel, position)
            return
        }
        val bundle = Bundle()
        bundle.putLong("anime_id", panel.anime_id)
        // The partial detail is null, so the detail screen has nothing to show until the full one
        // loads.
        bundle.putParcelable("anime_partial_detail", null)
        Navigation.findNavController(v).navigate(R.id.action_global_animeDetailFragment, bundle, null)
    }
}
