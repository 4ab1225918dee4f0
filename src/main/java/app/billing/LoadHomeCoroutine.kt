/*
 * Loads the anime home data using an App Check token plus the stored user UUID, session and device
 * ID, then posts it to the billing view model's homeData.
 */
package app.billing

import app.data.AnimeConstants
import app.data.AppPrefs
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import util.getAppCheckTokenSuspend
import ixrerio.app.ixrerio.model.anime.HomeModel

class LoadHomeCoroutine(private val viewModel: BillingViewModel) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val token = getAppCheckTokenSuspend()
        val api = SettingsHolder.getSettings()
        val response = api.getAnimeHome(
            token,
            AppPrefs.getUserUuid().get(),
            AppPrefs.appUserSession.get(),
            AnimeConstants.getDeviceId()
        )

        // On failure the shared error handler takes the response and homeData is left unchanged.
        if (!response.isSuccess) {
            ResponseErrorHandler.handleResponse(response)
            return
        }

        val data = response.data!! as HomeModel

        // Each list is sorted in place on the same object, so the value posted below holds lists
        // ascending by last_update.
        if (data.ongoing.size > 1) {
            (data.ongoing as MutableList).sortWith(compareBy { it.last_update })
        }
        if (data.tamat.size > 1) {
            (data.tamat as MutableList).sortWith(compareBy { it.last_update })
        }
        if (data.popular.size > 1) {
            (data.popular as MutableList).sortWith(compareBy { it.last_update })
        }

        viewModel.homeData.postValue(response.data!!)
    }
}
