/*
 * Fetches a resource from the backend for the current user. It first suspends for a Firebase App
 * Check token, then calls getResource with that token, the stored user token and session, the
 * device id, and a value that ToastHelper.format builds from the two configured links.
 */
package app.billing

import com.google.firebase.appcheck.FirebaseAppCheck
import callbacks.SuccessListener
import config.AppLinks
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import app.data.AnimeConstants
import app.data.AppPrefs
import com.google.android.gms.tasks.TaskExecutors
import app.genre.ToastHelper
import ixrerio.app.ixrerio.model.network.ResourceResponse

suspend fun fetchResourceData(): Any? {
    val appCheckToken = suspendCancellableCoroutine<String> { cancellableContinuation ->
        val appCheck = FirebaseAppCheck.getInstance()
        // false reuses a valid cached token instead of forcing a refresh.
        val task = appCheck.getAppCheckToken(false)
        task.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            SuccessListener(CallbackFunction(cancellableContinuation, 0), 23)
        )
        task.addOnFailureListener(AppCheckTokenCallback(cancellableContinuation))
    }
    val animeServiceClient: ResourceResponse<*> = SettingsHolder.api().getResource(
        appCheckToken,
        AppPrefs.userToken().get(),
        AppPrefs.appUserSession.get(),
        AnimeConstants.getDeviceId(),
        ToastHelper.format(AppLinks.primaryLink.value, AppLinks.secondaryLink.value, 1)
    )
    // A failed response goes to ResponseErrorHandler and yields null; a successful one returns its
    // data, which may itself be null.
    return if (!animeServiceClient.isSuccess) {
        ResponseErrorHandler.handleResponse(animeServiceClient)
        null
    } else {
        animeServiceClient.data
    }
}
