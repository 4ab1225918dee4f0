/*
 * Forwards to the billing view model's refreshSession from a suspending context.
 */
package app.player

import app.billing.BillingViewModel

suspend fun runDeferred(viewModel: BillingViewModel) {
    viewModel.refreshSession()
}
