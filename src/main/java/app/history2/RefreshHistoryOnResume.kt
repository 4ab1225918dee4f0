/*
 * Calls the history view model's loadMore with the billing view model, regardless of mode.
 */
package app.history2

internal class RefreshHistoryOnResume(
    private val owner: HistoryFragment
) {
    suspend operator fun invoke() {
        owner.viewModel.loadMore(owner.billingViewModel.value)
    }
}
