/*
 * Waits one second, then, if still active and the dialog is showing, steps the counter down by
 * one, so 5 becomes 4.
 */
package app.dialog

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun dialogCountdownJob(dialog: Dialog, counter: MutableLiveData<Int>, startCount: Int) {
    delay(1000L)
    currentCoroutineContext().ensureActive()
    if (dialog.isShowing) {
        counter.value = startCount - 1
    }
}
