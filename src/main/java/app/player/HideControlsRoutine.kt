/*
 * After one second, unless cancelled meanwhile, clears the accumulated forward and rewind seek
 * offsets and hides their labels.
 */
package app.player

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.hideControls(fragment: PlayerFragment) {
        delay(1000L)
        // A cancellation during the delay ends here, leaving offsets and labels as they were.
        ensureActive()
        fragment.forwardSeekMs = 0L
        fragment.rewindSeekMs = 0L
        with(fragment.controlBinding) {
            forwardText.setVisibility(View.INVISIBLE)
            rewindText.setVisibility(View.INVISIBLE)
        }
    }
