/*
 * Dismisses the dialog on the main thread, then runs the episode report on the IO dispatcher and
 * returns once it finishes.
 */
package app.dialog

import android.app.Dialog
import app.comments.ModuleProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun seriesActionJob(dialog: Dialog, view: ModuleProvider, id: Long, reason: Ref.IntRef) {
    withContext(Dispatchers.Main) {
        dismissDialog(dialog, view)
    }
    return withContext(Dispatchers.IO) {
        itemSubmitJob(id, reason)
    }
}
