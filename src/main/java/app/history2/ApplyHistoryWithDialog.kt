/*
 * Passes a session refresh and the deletion of the selected history entries to
 * ParallelRunner.runParallel. The DeferredAction that runs after a successful deletion is built
 * from the owner fragment and the dialog.
 */
package app.history2

import android.app.Dialog
import app.ads.DeferredAction
import app.concurrent.ParallelRunner
import ixrerio.app.ixrerio.model.user.PanelHistory

internal class ApplyHistoryWithDialog(
    private val owner: HistoryFragment,
    private val selected: List<PanelHistory>,
    private val dialog: Dialog
) {
    suspend operator fun invoke() {
        val state = owner.viewModel
        val repository = owner.billingViewModel.value
        val action = DeferredAction(owner, dialog, 2)
        ParallelRunner.runParallel({
            LoadRepositoryState(repository).invoke()
        }, {
            UploadHistoryIds(action, state, repository).invoke(selected)
        })
    }
}
