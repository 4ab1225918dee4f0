/*
 * Reports a comment by first getting a token from the service client, then sending the token with
 * the comment id, the reason code and stored user identifiers through the settings object.
 */
package app.dialog

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import ixrerio.app.ixrerio.model.anime.AnimeComment
import app.data.AnimeConstants
import app.data.AppPrefs
import app.util.SettingsHolder

suspend fun commentSubmitJob(comment: AnimeComment, reason: Ref.IntRef) {
    try {
        // Turns the callback-style token request into a suspending call; the error callback
        // rethrows its exception inside this try.
        val token = suspendCancellableCoroutine { continuation ->
            ServiceClient.getInstance().requestToken(
                { clientResult -> continuation.resume(clientResult) },
                { e -> continuation.resumeWithException(e) }
            )
        } as String
        val settings = SettingsHolder.settings
        val id = comment.id
        settings.reportComment(
            id, reason.element, token, AppPrefs.userUuid.get(),
            AppPrefs.appUserSession.get(), AnimeConstants.deviceId
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
