package app.fcm

import logging.Logger2
import app.data.AnimeConstants
import app.data.AppPrefs
import app.genre.ToastHelper
import app.listener.SuccessListener
import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import ixrerio.app.ixrerio.model.network.StatusResponse
import ixrerio.app.ixrerio.model.pref.TogglePref
import app.util.SettingsHolder

/**
 * The task must already have completed successfully. Reading the result of an unfinished or failed
 * task throws, and this ends in the catch toast.
 */
suspend fun CoroutineScope.fcmTokenSync(task: Task<String>) {
    try {
        val appCheck = FirebaseAppCheck.getInstance()
        // Wait for a token from the service client before calling the API
        val token = suspendCancellableCoroutine<String> { cont ->
            appCheck.getAppCheckToken(
                false
            ).addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessListener(CallbackFunction(cont, 0), 23))
                .addOnFailureListener(AppCheckTokenCallback(cont))
        }
        val response = SettingsHolder.settings.saveDeviceToken(task.result!!,
            token,
            AppPrefs.userUuid.get(),
            AppPrefs.appUserSession.get(),
            AnimeConstants.getDeviceId()
        )
        // Only a successful save toggles the preference off. A rejected save is only logged, and
        // no toast is shown.
        if (response.isSuccess) {
            AppPrefs.lazyLastEpisode.value.toggle(false)
        } else {
            Logger2.log("Failed to post FCM Token ${response.error}")
        }
    } catch (e: CancellationException) {
        // A cancelled caller stops quietly: no error is shown.
        throw e
    } catch (e: Exception) {
        // Any other exception, including a failed token wait, only shows a toast and is not
        // rethrown.
        ToastHelper.showToast("Masalah menyambungkan ke Server, pastikan internet anda aktif", 0);
    }
}
