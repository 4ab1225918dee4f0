package app.dialog

import android.app.Dialog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import ixrerio.app.ixrerio.model.anime.AnimeComment

suspend fun commentDialogJob(
    dialog: Dialog,
    callback: () -> Unit,
    comment: AnimeComment,
    listener: SourceListener
) {
    val a1: CoroutineContext = Dispatchers.Default
    val a2: CoroutineDispatcher = AppDispatchers.main
    // The dialog is dismissed on the main dispatcher first, so it closes before the report is
    // sent.
    withContext(a2) {
        dismissAndCallback(dialog, callback)
    }
    val b: CoroutineDispatcher = Dispatchers.IO
    // The report then runs on IO; commentSubmitJob swallows its own errors.
    return withContext(b) {
        commentSubmitJob(comment, listener)
    }
}
