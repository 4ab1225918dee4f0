package app.billing

class RefreshHomeCoroutine(private val viewModel: BillingViewModel) {

    /**
     * Only refreshes the session; no home data is loaded here.
     */
    suspend operator fun invoke() {
        viewModel.refreshSession()
    }
}
