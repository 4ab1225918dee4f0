/*
 * Suspends while the billing view model refreshes its session.
 */
package app.history2

import app.billing.BillingViewModel

internal class LoadHistoryRepository(
    private val repository: BillingViewModel
) {
    suspend operator fun invoke() {
        repository.refreshSession()
    }
}
