/*
 * Runs pollProgress while the fragment is at least STARTED, cancels it when the fragment stops,
 * and restarts it when the fragment starts again.
 */
package app.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ixrerio.app.ixrerio.ui.main.MainActivity

suspend fun launchProgressPolling(fragment: PlayerFragment, activity: MainActivity) {
            // A destroyed lifecycle skips polling entirely.
            if (fragment.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    pollProgress(fragment, activity)
                }
            }
        }
