/*
 * Posts comment text for the episode now playing. It reads the episode id, shows a progress
 * dialog, then runs PostCommentTask on the IO dispatcher with the text, id, "ep" tag, dialog and
 * result callback.
 */
package app.player

import app.billing.PostCommentTask
import kotlinx.coroutines.Dispatchers
import m4.AlertDialogHelper
import kotlinx.coroutines.withContext

suspend fun episodeDialogTask(fragment: PlayerFragment, content: String, onResult: (Any?) -> Any?) {
        // evaluated only for the getter's side effects
        fragment.watchViewModel
        // playingEpisode must be set; otherwise !! throws NullPointerException before any dialog
        // is shown.
        val episodeId = fragment.playingEpisode!!.second.id
        val loadingDialog = AlertDialogHelper.showProgress()
            withContext(Dispatchers.IO) {
                PostCommentTask(content, episodeId, "ep", loadingDialog, onResult).execute()
            }
    }
