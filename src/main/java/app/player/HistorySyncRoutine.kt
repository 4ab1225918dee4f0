/*
 * Reports watch progress to the settings API and then stores it locally. The playback delta is
 * encrypted, encoded, merged into the history's sync data and sent with the token, user UUID,
 * session and device id. Any failure is ignored, and the local save always follows.
 */
package app.player

import app.data.AppPrefs
import app.genre.ToastHelper
import app.util.SettingsHolder
import app.data.AnimeConstants
import config.AppLinks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixrerio.app.ixrerio.model.user.History

suspend fun historySync(history: History, fragment: PlayerFragment) {
        try {
            // Errors from the token fetch, the encryption or the request all land in the empty
            // catch below.
            val token = fetchToken()
            val settingsApi = SettingsHolder.settings
            history.toSyncHistory(
                ToastHelper.encode(ToastHelper.encrypt(fragment.playerViewModel.watchTimeDelta.toString(), AppLinks.encryptionKey.value, 2))
            ).let { syncData ->
                settingsApi.syncHistory(
                    syncData = syncData,
                    appCheckToken = token,
                    userUuid = AppPrefs.getUserUuid().get(),
                    userSession = AppPrefs.appUserSession.get(),
                    deviceId = AnimeConstants.deviceId
                )
            }
        } catch (_: Exception) {
        } finally {
            // Runs whether or not the sync succeeded, so the delta is added to the stored user and
            // reset to zero in both cases.
            withContext(Dispatchers.Main) { saveWatchTime(fragment) }
        }
    }
