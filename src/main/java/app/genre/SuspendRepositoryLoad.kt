/*
 * A suspend wrapper that refreshes the billing view model's session when invoked.
 */
package app.genre

import app.billing.BillingViewModel

internal class SuspendRepositoryLoad(
    private val repository: BillingViewModel
) {
    suspend operator fun invoke() {
        repository.refreshSession()
    }
}
