/*
 * Runs the dialog's dismiss-and-callback step on the main thread, then waits on the IO dispatcher
 * until the comment report finishes.
 */
package app.dialog

import android.app.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import ixrerio.app.ixrerio.model.anime.AnimeComment

suspend fun commentDialogJob(
    dialog: Dialog,
    callback: () -> Unit,
    comment: AnimeComment,
    reason: Ref.IntRef
) {
    withContext(Dispatchers.Main) {
        dismissAndCallback(dialog, callback)
    }
    return withContext(Dispatchers.IO) {
        commentSubmitJob(comment, reason)
    }
}
