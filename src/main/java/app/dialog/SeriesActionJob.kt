package app.dialog

import android.app.Dialog
import app.comments.ModuleProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun seriesActionJob(dialog: Dialog, view: ModuleProvider, id: Long, listener: SourceListener) {
    val a1: CoroutineContext = Dispatchers.Default
    val a2: CoroutineDispatcher = AppDispatchers.main
    // Dismissal happens on the main dispatcher before the report, so the UI closes first.
    withContext(a2) {
        dismissDialog(dialog, view)
    }
    val b: CoroutineDispatcher = Dispatchers.IO
    // The report runs on IO; itemSubmitJob swallows its own errors.
    return withContext(b) {
        itemSubmitJob(id, listener)
    }
}
