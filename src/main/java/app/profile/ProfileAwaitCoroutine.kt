/*
 * Suspend call that only refreshes the given billing view model's session.
 */
package app.profile

import app.billing.BillingViewModel

class ProfileAwaitCoroutine(private val viewModel: BillingViewModel) {

    suspend operator fun invoke() {
        viewModel.refreshSession()
    }
}
