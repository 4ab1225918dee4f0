package app.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.CacheClearJob(delayMs: Long, context: Context) {
    delay(delayMs)
    // Stops here if cancelled during the delay, skipping the interstitial load.
    ensureActive()
    AdManager.loadInterstitial(context)
}

/** The job as a coroutine block, for InterstitialLoadCallback to launch on Main. */
fun cacheClearJob(delayMs: Long, context: Context): suspend CoroutineScope.() -> Unit = { CacheClearJob(delayMs, context) }
