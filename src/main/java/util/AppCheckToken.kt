package util

import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device_hash header value: the App Check token, sealed by CallbackFunction (success) or the
 * "empty" form by AppCheckTokenCallback (failure), so it always gives a string.
 */
suspend fun getAppCheckTokenSuspend(): String = suspendCancellableCoroutine { continuation ->
    FirebaseAppCheck.getInstance().getAppCheckToken(false)
        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, CallbackFunction(continuation))
        .addOnFailureListener(AppCheckTokenCallback(continuation))
}
