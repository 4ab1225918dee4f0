/*
 * Fetches genre browse results: an App Check token is awaited first, then sent with the stored
 * user UUID, session and device ID to browseByGenre. A successful response's data is published to
 * the view model's sortLiveData, and any other response goes to the shared error handler.
 */
package app.genre

import app.data.AnimeConstants
import app.data.AppPrefs
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.android.gms.tasks.TaskExecutors
import app.listener.SuccessListener
import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FetchResource(
    private val endpoint: String,
    private val state: GenreViewModel
) {
    suspend fun fetch() {
        // Waits for the token task to deliver a token or fail
        val cacheResponse = suspendCancellableCoroutine<String> { continuation ->
            val client = FirebaseAppCheck.getInstance()
            val task = client.getAppCheckToken(false)
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessListener(CallbackFunction(continuation, 0), 23))
            task.addOnFailureListener(AppCheckTokenCallback(continuation))
        }

        val settings = SettingsHolder.getSettings()
        // This line runs only after the token suspension above has returned a token.
        val response = settings.browseByGenre(endpoint, cacheResponse, AppPrefs.getUserUuid().get(), AppPrefs.appUserSession.get(), AnimeConstants.getDeviceId())

        if(response.isSuccess) {
            // The data is asserted non-null, so a successful response without data throws here.
            state.sortLiveData.value = response.data!!
        } else {
            // On a non-success response, sortLiveData keeps its previous value.
            ResponseErrorHandler.handleResponse(response)
        }
    }
}
