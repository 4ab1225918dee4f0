package app.fcm

import app.data.AnimeConstants
import app.data.AppPrefs
import app.listener.SuccessListener
import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import ixrerio.app.ixrerio.model.network.ResourceResponse

/**
 * Returns the server's count for reff, or 0 on any failure. Errors go through ResponseErrorHandler
 * and are never thrown to the caller; only a cancellation is.
 */
suspend fun CoroutineScope.postTokenRequest(reff: String): Int {
    try {
        val appCheck = FirebaseAppCheck.getInstance()
        // Wait for a token from the service client before calling the API
        val token = suspendCancellableCoroutine<String> { cont ->
            appCheck.getAppCheckToken(
                false
            ).addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessListener(CallbackFunction(cont, 0), 23))
                .addOnFailureListener(AppCheckTokenCallback(cont))
        }

        val response = SettingsHolder.settings.recharge(reff,
            token,
            AppPrefs.userUuid.get(),
            AppPrefs.appUserSession.get(),
            AnimeConstants.getDeviceId()
        )
        // Throws if the scope was cancelled while the request ran, so the response is never
        // handled after cancellation.
        ensureActive()

        if (!response.isSuccess) {
            ResponseErrorHandler.handleResponse(response)
            return 0
        } else {
            // A successful response with null data still yields 0.
            return response.data ?: 0
        }
    } catch (e: CancellationException) {
        // A cancelled caller stops quietly: no error is shown.
        throw e
    } catch (e: Exception) {
        // Any other exception, including a failed token wait, is reported as one generic
        // connection error.
        ResponseErrorHandler.handleResponse(ResourceResponse.error<Any>("Gagal menyambungkan ke server"))
        return 0
    }
}
