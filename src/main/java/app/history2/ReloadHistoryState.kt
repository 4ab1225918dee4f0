package app.history2

import app.ads.DeferredAction
import app.billing.BillingViewModel

internal class ReloadHistoryState(
    private val factory: DeferredAction,
    private val state: ResourcePagingViewModel,
    private val repository: BillingViewModel
) {
    suspend operator fun invoke() {
        // The deferred action runs first, and refresh is called only after it returns.
        factory.invoke()
        state.refresh(repository)
    }
}
