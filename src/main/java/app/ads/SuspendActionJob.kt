/*
 * Checks for cancellation, then returns the action's result, possibly null.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun <T> CoroutineScope.SuspendActionJob(action: suspend () -> T?): T? {
    ensureActive()
    return action()
}
