/*
 * When invoked as a function, it refreshes the billing view model's session.
 */
package app.history2

import app.billing.BillingViewModel

internal class LoadRepositoryState(
    private val repository: BillingViewModel
) {
    suspend operator fun invoke() {
        repository.refreshSession()
    }
}
