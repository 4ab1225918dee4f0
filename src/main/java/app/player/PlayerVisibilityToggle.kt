/*
 * After a 200 ms pause, unless cancelled meanwhile, switches the player controller between hidden
 * and shown.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.toggleControllerVisibility(fragment: PlayerFragment) {
        delay(200L)
        ensureActive()
        // A controller that is only partly visible counts as not fully visible, so this branch
        // shows it.
        if (fragment.binding.playerView.isControllerFullyVisible) {
            fragment.binding.playerView.hideController()
        } else {
            fragment.binding.playerView.showController()
        }
    }
