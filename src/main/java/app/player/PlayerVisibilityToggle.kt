package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.toggleControllerVisibility(fragment: PlayerFragment) {
        // Waits 200 ms first; cancelling the job during the wait means the controller never
        // toggles.
        delay(200L)
        ensureActive()
        if (fragment.binding.statusText.isControllerFullyVisible) {
            fragment.binding.statusText.hideController()
        } else {
            fragment.binding.statusText.showController()
        }
    }
