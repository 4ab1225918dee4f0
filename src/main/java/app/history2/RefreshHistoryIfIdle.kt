/*
 * Calls loadMore only when the view model's mode is 0; in any other mode it does nothing.
 */
package app.history2

internal class RefreshHistoryIfIdle(
    private val owner: HistoryFragment
) {
    suspend operator fun invoke() {
        if (owner.viewModel.mode == 0) {
            owner.viewModel.loadMore(owner.billingViewModel.value)
        }
    }
}
