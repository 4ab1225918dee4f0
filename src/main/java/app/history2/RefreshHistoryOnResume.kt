package app.history2

import app.history.HistoryFragment

internal class RefreshHistoryOnResume(
    private val owner: HistoryFragment
) {
    suspend operator fun invoke() {
        // Same call as RefreshHistoryOnce; it loads more whatever the view model's mode.
        owner.viewModel.loadMore(owner.billingViewModel.value)
    }
}
