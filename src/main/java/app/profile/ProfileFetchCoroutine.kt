/*
 * Fetches one user's profile using an App Check token and the stored identity, filters its
 * comments and histories, and posts it to the profile view model.
 */
package app.profile

import app.data.AnimeConstants
import app.data.AppPrefs
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import util.getAppCheckTokenSuspend
import ixrerio.app.ixrerio.model.user.profile.ProfileModel

class ProfileFetchCoroutine(
    private val userId: Long,
    private val viewModel: ProfileViewModel
) {

    suspend operator fun invoke() {
        val token = getAppCheckTokenSuspend()
        val api = SettingsHolder.getSettings()
        val response = api.getUserProfile(
            userId,
            token,
            AppPrefs.getUserUuid().get(),
            AppPrefs.appUserSession.get(),
            AnimeConstants.getDeviceId()
        )

        // A failed response goes to the shared error handler and no profile is posted.
        if (response.isSuccess) {
            // The non-null assertion throws if a successful response carries no data.
            val data = response.data!! as ProfileModel

            // Drop comments without an episode name or a linked anime
            val filteredComments = data.comments.filter {
                it.episode.name.isNotBlank() && it.episode.anime.id != 0L
            }
            // The lists are replaced on the same object that is posted below, so observers only
            // ever see the filtered entries.
            data.comments = filteredComments

            // Drop history entries without an episode name or anime title
            val filteredHistories = data.histories.filter {
                it.episode_name.isNotBlank() && it.anime_title.isNotBlank()
            }
            data.histories = filteredHistories

            viewModel.mutableProfile.postValue(response.data)
        } else {
            ResponseErrorHandler.handleResponse(response)
        }
    }
}
