/*
 * Handles every player control button in one listener, branching on the kind given at
 * construction. Kind 5, and any kind outside 0 to 4, falls to the last branch.
 */
package app.player

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import app.dialog.ItemClickListener
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.pref.TogglePref
import app.data.AppPrefs
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The player controls' buttons, picked by kind: 0 speed choice, 1 fill-screen toggle, 2 next
 * episode, 3 fullscreen (landscape), 4 back from fullscreen, 5 close the player.
 */
class PlayerClickListener(val fragment: PlayerFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Rows 0..4 go to PlayerCallback 5 (0.25x .. 2x), which saves and applies the speed.
                val sheet = BottomSheetDialog(fragment.requireContext())
                sheet.setContentView(R.layout.player_speed_sheet)
                val list = sheet.findViewById<ViewGroup>(R.id.player_speed_list)
                if (list != null) {
                    for (i in 0 until list.childCount) {
                        // Each row gets its own index i, so the row order in player_speed_sheet
                        // decides which speed a row sets.
                        list.getChildAt(i).setOnClickListener(ItemClickListener(PlayerCallback(fragment, 5), i, sheet))
                    }
                }
                sheet.show()
            }
            1 -> {
                val pref = AppPrefs.expandVideoPref.value as TogglePref
                // The preference flips first, so applyResizeMode reads the new value.
                pref.toggle()
                fragment.applyResizeMode()
            }
            2 -> {
                // Until PlayerCallback 0 gives the button its episode, it plays the one after the
                // current episode, if any.
                val pair = fragment.playingEpisode ?: return
                val episodes = pair.first.episodes
                // indexOf gives -1 when the episode is not in the list, so +1 picks the first
                // episode; after the last episode getOrNull returns null and nothing plays.
                // Example: the current episode at index 2 of 5 plays index 3.
                val next = episodes.getOrNull(episodes.indexOf(pair.second) + 1) ?: return
                fragment.playEpisode(next)
            }
            3 -> fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            4 -> fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // A cleared episode makes MainActivity remove the player (MainActivityHandler 1).
            else -> fragment.watchViewModel.clearDetail()
        }
    }
}
