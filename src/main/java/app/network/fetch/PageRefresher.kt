package app.network.fetch

import app.flow.OwnerCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until collection of the owner's dispatcher stream ends or is cancelled.
 */
internal suspend fun CoroutineScope.PageRefresher(owner: PageOwner) {
    // Hands the owner's stream to the shared collector (variant 4)
    owner.dispatcher.collect(OwnerCollector(owner, 4))
}
