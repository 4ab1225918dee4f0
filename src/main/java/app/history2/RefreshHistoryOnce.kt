/*
 * Asks the history view model to loadMore, passing the billing view model, with no check.
 */
package app.history2

internal class RefreshHistoryOnce(
    private val owner: HistoryFragment
) {
    suspend operator fun invoke() {
        owner.viewModel.loadMore(owner.billingViewModel.value)
    }
}
