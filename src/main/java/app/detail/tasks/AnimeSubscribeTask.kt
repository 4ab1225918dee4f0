package app.detail.tasks

import app.data.AnimeConstants
import app.data.AppPrefs
import logging.Logger2
import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import app.util.SettingsHolder
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.user.SubscribeData
import ixrerio.app.ixrerio.ui.detail.DetailFragment

class AnimeSubscribeTask(
    private val detail: AnimeDetail,
    private val subscribe: Boolean,
    private val fragment: DetailFragment
) {

    suspend fun subscribeAnime(){
        // Every failure here, including the token, a refused pin and the null user, is only logged,
        // so a failed call leaves local state unchanged; a cancellation is passed on.
        try {
            val token = awaitToken()
            val pinned = SettingsHolder.settings.setPinned(
               detail.id, subscribe, token, AppPrefs.userUuid.get(),AppPrefs.appUserSession.get(),
                AnimeConstants.deviceId
            )
            // Local subscription state is updated only after the server has done the pin.
            if (!pinned.isSuccess) throw Exception(pinned.error)
            val billing = fragment.billingViewModel()
            // Needs a signed-in user; a null appUser throws and falls into the catch below.
            billing.updateSubscription(SubscribeData(0, AppPrefs.appUser.get()!!.id, detail.id, detail.toPoster()), subscribe)
        }catch (e : CancellationException){
            throw e
        }catch (e : Exception){
            // A null message is logged as the text "null".
            Logger2.log(e.message.toString())
        }

    }

    // Suspends until the token task reports success or failure
    private suspend fun awaitToken(): String = suspendCancellableCoroutine { c ->
        val appCheck = FirebaseAppCheck.getInstance()
        appCheck
            .getAppCheckToken(false)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, CallbackFunction(c))
            .addOnFailureListener(AppCheckTokenCallback(c))
    }

}
