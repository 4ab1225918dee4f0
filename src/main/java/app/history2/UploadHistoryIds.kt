/*
 * Deletes history entries on the server. The entries' ids are serialized to JSON, an App Check
 * token is awaited, and deleteHistories is called with the token and the stored user credentials.
 * On success, ReloadHistoryState runs on the main dispatcher; it runs the deferred action and then
 * refreshes the paging view model. Failures go to the shared error handler.
 */
package app.history2

import app.ads.DeferredAction
import app.ads.JsonProvider
import app.billing.BillingViewModel
import app.data.AnimeConstants
import app.data.AppPrefs
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.android.gms.tasks.TaskExecutors
import app.listener.SuccessListener
import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ixrerio.app.ixrerio.model.user.PanelHistory

internal class UploadHistoryIds(
    private val factory: DeferredAction,
    private val state: ResourcePagingViewModel,
    private val repository: BillingViewModel
) {
    suspend operator fun invoke(histories: List<PanelHistory>) {
        // Only each entry's id is serialized, in the order of the given list.
        val historyJson = JsonProvider.instance.toJson(histories.map { it.id })

        // Waits for the token task to deliver a token or fail
        val appCheckToken = suspendCancellableCoroutine<String> { continuation ->
            val client = FirebaseAppCheck.getInstance()
            val task = client.getAppCheckToken(false)
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessListener(CallbackFunction(continuation, 0), 23))
            task.addOnFailureListener(AppCheckTokenCallback(continuation))
        }

        val settings = SettingsHolder.getSettings()
        // The request is built only after the token suspension above has returned a token.
        val response = settings.deleteHistories(historyJson, appCheckToken, AppPrefs.getUserUuid().get(), AppPrefs.appUserSession.get(), AnimeConstants.getDeviceId())

        if(response.isSuccess) {
            // The reload runs on Dispatchers.Main, whatever dispatcher this coroutine was on
            // before.
            withContext(Dispatchers.Main) {
                ReloadHistoryState(factory, state, repository).invoke()
            }
        } else {
            // On failure, neither the deferred action nor the refresh runs.
            ResponseErrorHandler.handleResponse(response)
        }
    }
}
