/*
 * Posts a message off the main thread, and when the returned count is positive, dismisses the
 * dialog and hands the count to the callback.
 */
package app.dialog

import android.app.Dialog
import app.fcm.postTokenRequest
import m4.AlertDialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun dialogResultJob(message: String, dialog: Dialog, callback: MultiActionHandler) {
    val result = withContext(Dispatchers.IO) {
        postTokenRequest(message)
    } as Number
    // Fractions truncate, so 0.7 becomes 0 and the dialog stays open.
    val count = result.toInt()
    currentCoroutineContext().ensureActive()
    if (count > 0) {
        AlertDialogHelper.dismiss(dialog)
        callback.onResult(count)
    }
}
