/*
 * Suspend function object whose single call refreshes the billing view model's session.
 */
package app.billing

class RefreshHomeCoroutine(private val viewModel: BillingViewModel, @Suppress("UNUSED_PARAMETER") unused: Any? = null) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.refreshSession()
    }
}
