/*
 * Moves the accumulated watch-time delta into the stored user's watch_time and resets the delta to
 * zero.
 */
package app.player

import app.data.AppPrefs

suspend fun saveWatchTime(fragment: PlayerFragment) {
        val delta = fragment.playerViewModel.watchTimeDelta
        // The reset happens before the user check, so with no stored user the delta is dropped.
        fragment.playerViewModel.watchTimeDelta = 0
        AppPrefs.appUser.let { userPref ->
            val current = userPref.get()
            if (current != null) {
                // For example, a watch_time of 500 and a delta of 30 store 530.
                userPref.set(current.copy(watch_time = current.watch_time + delta))
            }
        }
    }
