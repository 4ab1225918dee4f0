/*
 * Kotlin entry points for the dialog jobs. dismissAndCallback and dismissDialog run their
 * coroutine bodies directly and synchronously with no continuation. ServiceClient turns the
 * suspending reportToken into ok and err callbacks. launchCommentReport starts commentDialogJob on
 * the main activity's lifecycle scope, and reportToken bridges the App Check task listeners into a
 * suspension point.
 */
package app.dialog

import android.app.Dialog
import app.comments.ModuleProvider
import ixrerio.app.ixrerio.model.anime.AnimeComment
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The bodies of DismissAndCallbackCoroutine and DismissDialogCoroutine; they never suspend. */
fun dismissAndCallback(dialog: Dialog, callback: () -> Unit) {
    // Calling invokeSuspend directly with a null completion relies on the body never suspending;
    // its result is dropped.
    DismissAndCallbackCoroutine(dialog, callback, null).invokeSuspend(Unit)
}

fun dismissDialog(dialog: Dialog, owner: ModuleProvider) {
    DismissDialogCoroutine(dialog, owner, null).invokeSuspend(Unit)
}

/**
 * The App Check token request of the report jobs: ok gets the token the report endpoints take as
 * device_hash (see reportToken), err the failure.
 */
class ServiceClient private constructor() {
    fun requestToken(ok: (String) -> Unit, err: (Exception) -> Unit) {
        // Unconfined runs the coroutine in the calling thread up to the first suspension, then
        // continues in whatever thread resumes it, so ok or err runs there.
        CoroutineScope(Dispatchers.Unconfined).launch {
            val token = try {
                reportToken()
            } catch (e: Exception) {
                err(e)
                // Returning here keeps ok from running after a failure, so only one of the two
                // callbacks runs.
                return@launch
            }
            ok(token)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): ServiceClient = ServiceClient()
    }
}

/**
 * The App Check token (encoded by CallbackFunction(0)) the report endpoints take as device_hash;
 * the same request postTokenRequest makes. A failure resumes with the exception.
 */
suspend fun reportToken(): String = kotlinx.coroutines.suspendCancellableCoroutine { cont ->
    com.google.firebase.appcheck.FirebaseAppCheck.getInstance().getAppCheckToken(false)
        .addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD,
            app.listener.SuccessListener(app.util.CallbackFunction(cont, 0), 23))
        .addOnFailureListener(app.util.AppCheckTokenCallback(cont))
}

/**
 * Submit of the comment reason dialog (CommentActionHandler class id 3): commentDialogJob on the
 * current activity's scope.
 */
fun launchCommentReport(dialog: Dialog, callback: () -> Any?, comment: AnimeComment, reason: Ref.IntRef) {
    // The !! throws if no main activity is set when the dialog is submitted.
    val activity = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity!!
    activity.lifecycleScope.launch {
        commentDialogJob(dialog, { callback() }, comment, reason)
    }
}
