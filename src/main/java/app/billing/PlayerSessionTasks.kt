/*
 * Factory functions for the two suspend lambdas a comment delete needs: a session refresh and the
 * delete request itself. Each call creates a new lambda that captures its argument.
 */
package app.billing

import app.data.AnimeConstants
import app.data.AppPrefs
import app.player.runDeferred
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import util.getAppCheckTokenSuspend

// The player's comment-delete tasks (DeleteCommentRoutine runs them through ParallelRunner.runAll).

/** The session refresh the delete falls back on: runDeferred (BillingViewModel.refreshSession). */
@Suppress("FunctionName")
fun SyncSessionTask(viewModel: BillingViewModel): suspend () -> Any? = { runDeferred(viewModel) }

/** Deletes the comment on the server (user/comment/delete); a refused request goes to ResponseErrorHandler. */
@Suppress("FunctionName")
fun DeleteCommentTask(commentId: Long): suspend () -> Any? = {
    val response = SettingsHolder.api().deleteComment(
        commentId,
        getAppCheckTokenSuspend(),
        AppPrefs.getUserUuid().get(),
        AppPrefs.appUserSession.get(),
        AnimeConstants.getDeviceId()
    )
    if (!response.isSuccess) {
        // A refused delete is reported, but the response is still returned, so the runner receives
        // it either way.
        ResponseErrorHandler.handleResponse(response)
    }
    response
}
