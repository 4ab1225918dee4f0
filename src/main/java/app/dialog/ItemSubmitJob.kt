/*
 * Reports an episode by id by first getting a token from the service client, then sending the id,
 * the reason code, the token and stored user identifiers through the settings object.
 */
package app.dialog

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import app.data.AnimeConstants
import app.data.AppPrefs
import app.util.SettingsHolder

suspend fun itemSubmitJob(id: Long, reason: Ref.IntRef) {
    try {
        val token = suspendCancellableCoroutine { continuation ->
            ServiceClient.getInstance().requestToken(
                { clientResult -> continuation.resume(clientResult) },
                { e -> continuation.resumeWithException(e) }
            )
        } as String
        val settings = SettingsHolder.settings
        settings.reportEpisode(
            id, reason.element, token, AppPrefs.userUuid.get(),
            AppPrefs.appUserSession.get(), AnimeConstants.deviceId
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
