/*
 * Sends a reaction of the given type for the episode now playing. The sender gets an App Check
 * token through fetchToken, which historySync also uses. It posts the reaction with the user's
 * UUID, session and device id, and passes an unsuccessful response to ResponseErrorHandler. Any
 * exception at any step ends the call silently.
 */
package app.player

import app.data.AppPrefs
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import app.util.AppCheckTokenCallback
import com.google.firebase.appcheck.FirebaseAppCheck
import app.data.AnimeConstants
import kotlinx.coroutines.suspendCancellableCoroutine
import ixrerio.app.ixrerio.model.user.Reaction
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Turns the callback-based token request into a suspend call; a failure resumes with the app's
 * fallback token (AppCheckTokenCallback).
 */
internal suspend fun fetchToken(): String = suspendCancellableCoroutine { cont ->
            FirebaseAppCheck.getInstance().getAppCheckToken(false)
                .addOnSuccessListener { result -> cont.resume(result.token) }
                .addOnFailureListener(AppCheckTokenCallback(cont))
        }

suspend fun sendReaction(fragment: PlayerFragment, reactionType: Int) {
        // If the token cannot be obtained, no request is sent.
        val token = try { fetchToken() } catch (_: Exception) { return }
        val response = try {
            val settingsApi = SettingsHolder.settings
            // A null playingEpisode throws inside this try and ends the call the same way a failed
            // request does.
            settingsApi.postReaction(
                reactionBody = Reaction(
                    episodeId = fragment.playingEpisode!!.second.id,
                    reaction = reactionType
                ),
                appCheckToken = token,
                userUuid = AppPrefs.getUserUuid().get(),
                userSession = AppPrefs.appUserSession.get(),
                deviceId = AnimeConstants.deviceId
            )
        } catch (_: Exception) { return }

        // Errors raised while handling a failed response are swallowed too.
        try {
            if (!response.isSuccess) {
                ResponseErrorHandler.handleResponse(response)
            }
        } catch (_: Exception) {}
    }
