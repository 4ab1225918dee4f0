/*
 * Pairs a flow of refresh signals with the suspend handler each signal is passed to.
 */
package app.network.fetch

import kotlinx.coroutines.flow.Flow

/** A page whose refresh signals arrive on dispatcher; each one is handed back to onRefresh. */
interface PageOwner {
    val dispatcher: Flow<Any?>

    suspend fun onRefresh(value: Any?)
}
