/*
 * Samples the player state once per second and updates the progress bar in portrait. It counts
 * into watchTimeDelta each second in which the playback position changed, so paused playback adds
 * no watch time.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import ixrerio.app.ixrerio.ui.main.MainActivity

suspend fun CoroutineScope.pollProgress(fragment: PlayerFragment, activity: MainActivity) {
        var lastProgress = 0L
        // A missing Job compares as null, not false, so the loop keeps going; it stops only once
        // the job is inactive.
        while (coroutineContext[Job]?.isActive != false) {
            var shouldIncrement = false
            fragment.playerViewModel.playerState?.let { state ->
                val duration = state.duration
                val position = state.currentPosition
                // An unchanged position, such as while paused, leaves shouldIncrement false for
                // this tick.
                if (lastProgress != position) {
                    shouldIncrement = true
                    lastProgress = position
                }
                // Progress is position/duration scaled by 1000, e.g. 30,000 ms of 120,000 ms gives
                // 250.
                if (activity.isPortrait) {
                    (fragment.binding.progressBar as android.widget.ProgressBar).setProgress((position.toFloat() * 100.0 / duration.toFloat() * 10.0).toInt())
                }
            }
            delay(1000L)
            ensureActive()
            // The increment happens after the wait, so a cancelled job never counts its last
            // sample.
            if (shouldIncrement) {
                fragment.playerViewModel.watchTimeDelta++
            }
        }
    }
