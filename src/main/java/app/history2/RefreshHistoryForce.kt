/*
 * Calls the history view model's refresh with the billing view model, with no mode check.
 */
package app.history2

internal class RefreshHistoryForce(
    private val owner: HistoryFragment
) {
    suspend operator fun invoke() {
        owner.viewModel.refresh(owner.billingViewModel.value)
    }
}
