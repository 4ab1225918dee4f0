package app.settings

import android.view.View
import app.data.AppPrefs
import ixrerio.app.ixrerio.model.pref.TogglePref
/*
 * Not compiled: a click listener of the anime detail screen (compact episodes, expand, open the
 * episode list) whose owner class, app.settings.SettingsFragment, and its members exist nowhere,
 * and which nothing in the app creates. The detail screen handles these clicks itself.
import z7.i_2

class PrefClickListener(
    private val owner: SettingsFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Action 0 toggles the lazy watchlist pref, action 1 flips the expanded state, and any other
     * value opens the episodes.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner
                fragment.progressGate.release()
                fragment.toggleState = (AppPrefs.lazyWatchlist.value as TogglePref).toggle()
                fragment.refresh(true)
            }
            1 -> {
                val fragment = owner
                val old = fragment.expanded
                fragment.expanded = !old
                // The collapse handler is released only when the state goes from collapsed to
                // expanded.
                if (!old) {
                    fragment.collapseHandler.release()
                }
                fragment.refreshItem(0)
            }
            else -> {
                val fragment = owner
                fragment.navigator.open(i_2.J(fragment.detail.episodes))
            }
        }
    }
}
*/
