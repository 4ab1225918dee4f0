/*
 * Deletes a player comment on the server, then removes it from the screen's list.
 */
package app.player

import androidx.lifecycle.lifecycleScope
import app.billing.DeleteCommentTask
import app.billing.SyncSessionTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.concurrent.ParallelRunner

suspend fun deleteComment(fragment: PlayerFragment, commentId: Long) {
    // Both tasks complete before the comment leaves the list.
    ParallelRunner.runAll(
        SyncSessionTask(fragment.watchViewModel),
        DeleteCommentTask(commentId)
    )

    // Scoped to the view lifecycle, so nothing is removed once the view is destroyed.
    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        // launch returns at once, so deleteComment finishes before the removal runs. If runAll
        // throws, the launch is never reached.
        fragment.removeComment(commentId)
    }
}
