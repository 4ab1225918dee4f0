package app.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.CacheResetJob(delayMs: Long, context: Context) {
    delay(delayMs)
    // Stops here if cancelled during the delay, skipping the rewarded load.
    ensureActive()
    AdManager.loadRewarded(context)
}

/** The job as a coroutine block, for RewardedLoadCallback to launch on Main. */
fun cacheResetJob(delayMs: Long, context: Context): suspend CoroutineScope.() -> Unit = { CacheResetJob(delayMs, context) }
