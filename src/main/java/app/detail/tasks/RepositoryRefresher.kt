/*
 * Wraps a BillingViewModel and only forwards refresh to its refreshSession.
 */
package app.detail.tasks

import app.billing.BillingViewModel

class RepositoryRefresher(
    private val repository: BillingViewModel
) {

    suspend fun refresh() {
        repository.refreshSession()
    }

}
