package app.history2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.BillingViewModel
import app.concurrent.ParallelRunner
import app.data.AppPrefs
import app.util.SettingsHolder
import app.util.ApiClient
import app.util.CallbackFunction
import app.util.AppCheckTokenCallback
import app.util.ResponseErrorHandler
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ixrerio.app.ixrerio.model.network.ResourceResponse
import ixrerio.app.ixrerio.model.user.PanelHistory

class ResourcePagingViewModel : ViewModel() {
    private val mutableItems = MutableLiveData<List<Any>>()
    val items: MutableLiveData<List<Any>> = mutableItems

    private var page = 1
    private var endReached = false
    private var loading = false

    /** Counts the refreshes, so a page asked for before the latest one is dropped. */
    private var generation = 0

    /** True while a page request runs. */
    val isLoading get() = loading

    /** True once an empty page has ended the list. */
    val isEndReached get() = endReached

    /** 0 idle, 1 loading the next page, 2 reloading from the first page. */
    var mode = 0

    suspend fun refresh(repository: BillingViewModel) {
        // A page still loading belongs to the old list: it is dropped when it arrives.
        generation++
        page = 1
        endReached = false
        loading = false
        mode = 2
        withContext(Dispatchers.Main) {
            mutableItems.value = emptyList()
        }
        loadMore(repository)
    }

    suspend fun loadMore(repository: BillingViewModel) {
        // A call made while a page is still loading, or after an empty page has ended the list,
        // does nothing.
        if (endReached || loading) return

        loading = true
        if (mode == 0) mode = 1
        // The list is captured before the request, so the new page is appended to what was shown
        // when loading began.
        val currentItems = mutableItems.value.orEmpty()
        val started = generation

        try { ParallelRunner.run(
            { LoadHistoryRepository(repository)() },
            {
                // Suspends until the App Check task reports a token or a failure. The token is
                // then sent with the page request.
                val appCheckToken = suspendCancellableCoroutine<String> { continuation ->
                    FirebaseAppCheck.getInstance().getAppCheckToken(false)
                        .addOnSuccessListener(CallbackFunction(continuation))
                        .addOnFailureListener(AppCheckTokenCallback(continuation))
                }
                val resources: ResourceResponse<List<PanelHistory>> = ApiClient.service().getHistories(
                    page,
                    appCheckToken,
                    AppPrefs.sessionProvider().get(),
                    AppPrefs.sessionReference.get(),
                    SettingsHolder.requestParam()
                )
                if (resources.isSuccess) {
                    if (started != generation) return@run
                    loading = false
                    // The page number advances only on success, so a failed request asks for the
                    // same page next time.
                    page++

                    if (resources.count <= 0) endReached = true

                    val merged = currentItems.toMutableList()
                    merged.addAll(resources.data!!)
                    mutableItems.value = merged
                } else {
                    ResponseErrorHandler.onResponse(resources)
                }
            }
        ) } finally {
            // A failed, abandoned or cancelled request ends the load too, so a later call can try
            // again; a load a refresh has replaced leaves the new one's state alone.
            if (started == generation) {
                loading = false
                mode = 0
            }
        }
    }
}
