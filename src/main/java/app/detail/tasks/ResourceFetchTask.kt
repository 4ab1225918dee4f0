/*
 * Fetches one anime's detail from the settings service and stores it in the view model's liveData.
 * It first awaits an App Check token, then sends it with the stored user uuid, session and device
 * id. A failed response goes to ResponseErrorHandler instead.
 */
package app.detail.tasks

import app.data.AnimeConstants
import app.data.AppPrefs
import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.FirebaseAppCheck
import episodes.EpisodeTasksViewModel
import kotlinx.coroutines.suspendCancellableCoroutine

class ResourceFetchTask(
    private val animeId: Long,
    private val state: EpisodeTasksViewModel
) {

    suspend fun fetch() {
        val token = awaitToken()
        val response = SettingsHolder.settings.getAnimeDetail(
            animeId, token,
            AppPrefs.userUuid.get(),
            AppPrefs.appUserSession.get(),
            AnimeConstants.deviceId
        )
        // On failure the handler's result is returned and liveData keeps its previous value.
        if (!response.isSuccess) return ResponseErrorHandler.handleResponse(response)

        // Throws NullPointerException if a successful response carries no data.
        state.liveData.value = response.data!!
    }

    // Suspends until the token task reports success or failure
    private suspend fun awaitToken(): String = suspendCancellableCoroutine { c ->
        val appCheck = FirebaseAppCheck.getInstance()
        // Passing false lets App Check return a still-valid cached token instead of forcing a
        // refresh, and success is delivered on the main thread.
        appCheck
            .getAppCheckToken(false)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, CallbackFunction(c))
            .addOnFailureListener(AppCheckTokenCallback(c))
    }
}
