/*
 * Holds the state that billing, episode playback and the home feed share as LiveData, and talks to
 * the store billing client and the backend. The init block builds one product-details query for
 * four product ids. connectBilling creates or reuses the billing client, and loadBillingProducts
 * runs the query, retrying after a delay, and posts the result to products. The network helpers
 * first wait for a Firebase App Check token, then call the API with the stored user token, session
 * and device id, and pass failed responses to ResponseErrorHandler. checkEpisodeAccess decides
 * whether an episode opens directly, after an ad, by spending a free unlock, or behind a dialog.
 */
package app.billing

import app.ads.AdDismissCallback
import app.ads.AdManager
import ads.PrepareTask
import android.os.RemoteException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.appcheck.FirebaseAppCheck
import billingapi.AlternativeBillingClient
import billingapi.ProductDetailsResult
import billingapi.ProductEntry
import billingapi.StoreBillingClient
import billingapi.StoreBillingClientBuilder
import builders.ProductListBuilder
import callbacks.SuccessListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.internal.play_billing.B_2
import com.google.firebase.messaging.FirebaseMessaging
import deferred.DeferredListener
import m4.AlertDialogHelper
import androidx.fragment.app.Fragment as BaseFragment
import app.dialog.CommentActionHandler
import app.dialog.EpisodeSetHandler
import app.dialog.MultiActionHandler
import java.util.Arrays
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import listeners.ViewModelListener
import logging.Logger2 as DebugLogger
import app.util.AppCheckTokenCallback
import app.util.CallbackFunction
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import products.ProductBuilder
import purchases.PurchaseParams
import app.concurrent.ParallelRunner
import app.data.AnimeConstants
import app.data.AppPrefs
import com.google.android.gms.tasks.TaskExecutors
import app.genre.ToastHelper
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.model.anime.HomeModel
import ixrerio.app.ixrerio.model.network.ResourceResponse
import ixrerio.app.ixrerio.model.pref.IntPref
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.SubscribeData
import ixrerio.app.ixrerio.ui.main.MainActivity

class BillingViewModel : ViewModel() {
    var counter: Int = 0

    /**
     * Cached client: connectBilling creates it when it is null and returns it at once while it
     * reports ready.
     */
    var billingClient: StoreBillingClient? = null
    val loading: MutableLiveData<Any> = MutableLiveData()

    val _detail: MutableLiveData<Pair<AnimeDetail, Episode>> = MutableLiveData()
    /**
     * detail is the same object as _detail, not a read-only view, so anything holding detail can
     * also post to it.
     */
    val detail: MutableLiveData<Pair<AnimeDetail, Episode>> = _detail
    val _homeModel = MutableLiveData<HomeModel>()
    val homeModel: MutableLiveData<HomeModel> = _homeModel
    private val _products: MutableLiveData<List<*>> = MutableLiveData()
    @JvmField val products: MutableLiveData<List<*>> = _products
    private val _subscribed: MutableLiveData<Any> = MutableLiveData<Any>()
    val subscribed: MutableLiveData<Any> = _subscribed
    private val maxRetries = 5
    /**
     * retryCount counts failed product queries across every call of loadBillingProducts, and no
     * shown code resets it, so the retry budget set by maxRetries is spent only once per view
     * model.
     */
    var retryCount = 0

    /** Hands each purchase Play reports (or the purchase query finds) on to subscribed. */
    val purchaseHandler = ViewModelListener(this, 10)

    /** The home model under the name the loaders post to. */
    val homeData: MutableLiveData<HomeModel> get() = _homeModel
    /**
     * Assigned once in init and reused by every loadBillingProducts call.
     */
    val productParams: QueryProductDetailsParams

    /**
     * postValue hands the null to the main thread later, so this can be called from a background
     * thread.
     */
    fun clearDetail() {
        _detail.postValue(null)
    }

    /**
     * Passes SyncUserTask and VerifyPurchaseTask to ParallelRunner.execute and reads its result as
     * a Long; a null result becomes 0.
     */
    suspend fun getPurchaseTimestamp(purchase: Purchase): Long = (ParallelRunner.execute(
        SyncUserTask(this@BillingViewModel, null), VerifyPurchaseTask(
            purchase, null
        )
    ) as Long?) ?: 0L

    /**
     * Passes RefreshHomeCoroutine and the lambda below to ParallelRunner.execute and casts the
     * result to a list; a null result becomes an empty list.
     */
    suspend fun fetchPanelList(episodeId: Long): List<*> = (ParallelRunner.execute(
        RefreshHomeCoroutine(this@BillingViewModel, null), {
            // Suspends until App Check answers: success resumes the continuation through
            // CallbackFunction on the main-thread executor, and failure resumes it through
            // AppCheckTokenCallback.
            val appCheckToken = suspendCancellableCoroutine<String> { cancellableContinuation ->
                val appCheck = FirebaseAppCheck.getInstance()
                // false accepts a cached token that is still valid instead of forcing a refresh.
                val task = appCheck.getAppCheckToken(false)
                task.addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    SuccessListener(CallbackFunction(cancellableContinuation, 0), 23)
                )
                task.addOnFailureListener(AppCheckTokenCallback(cancellableContinuation))
            }
            val animeServiceClient: ResourceResponse<*> =
                SettingsHolder.api().getPanelList(
                    episodeId,
                    appCheckToken,
                    AppPrefs.userToken().get(),
                    AppPrefs.appUserSession.get(),
                    AnimeConstants.getDeviceId()
                )
            // A failed response is handed to the error handler and gives an empty list, so callers
            // get no panels rather than an exception.
            if (!animeServiceClient.isSuccess) {
                ResponseErrorHandler.handleResponse(animeServiceClient)
                emptyList<Any>()
            } else {
                // A successful response must carry a list; null data throws here.
                animeServiceClient.data!! as List<*>
            }
        }
    ) as List<*>?) ?: emptyList<Any>()

    /**
     * The stored session is cleared first, so the renewSession request below sends an empty
     * session value; whatever session the server returns is then stored.
     */
    suspend fun refreshSession() {
        AppPrefs.appUserSession.set("")
        ParallelRunner.execute(PrepareTask(1, null), {
            val appCheckToken = suspendCancellableCoroutine<String> { cancellableContinuation ->
                val appCheck = FirebaseAppCheck.getInstance()
                val task = appCheck.getAppCheckToken(false)
                task.addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    SuccessListener(CallbackFunction(cancellableContinuation, 0), 23)
                )
                task.addOnFailureListener(AppCheckTokenCallback(cancellableContinuation))
            }
            val anime: ResourceResponse<*> = SettingsHolder.api().renewSession(
                appCheckToken,
                AppPrefs.userToken().get(),
                AppPrefs.appUserSession.get(),
                AnimeConstants.getDeviceId()
            )
            // On failure the session stays the empty string set above.
            if (!anime.isSuccess) {
                ResponseErrorHandler.handleResponse(anime)
            } else {
                // The data is stored through toString, so the session is kept as text whatever
                // type the response holds.
                AppPrefs.appUserSession.set(anime.data.toString())
            }
        })
    }

    /**
     * Gives the current home model a fresh latest_history entry for this anime, stamped with the
     * current time. Does nothing when no home model has been loaded yet.
     */
    fun updateLastWatched(animeDetail: AnimeDetail) {
        DebugLogger.log("Last Watched Update")
        val history = PanelHistory(
            0L,
            0L,
            0L,
            Date(),
            "",
            animeDetail.id,
            animeDetail.title,
            animeDetail.meta
        )
        val animeLayout = homeModel.value
        if (animeLayout != null) {
            animeLayout.latest_history = history
            DebugLogger.log("Posting")
            // The model was changed in place, so this post mostly signals observers; they receive
            // the same instance again.
            _homeModel.postValue(animeLayout)
            DebugLogger.log("Posted")
        }
    }

    /**
     * Turns the callback-based queryProductDetails into a suspend call: DeferredListener completes
     * the CompletableDeferred, and await waits for it.
     */
    suspend fun loadBillingProducts(client: StoreBillingClient) {
        val deferred = CompletableDeferred<ProductDetailsResult>()
        val listener = DeferredListener(9)
        listener.deferred = deferred
        client.queryProductDetails(productParams, listener)
        val billingResult = deferred.await()
        // Response code 0 is the Play Billing OK code; any other code counts as a failure and may
        // lead to a retry.
        if (billingResult.billingResult.responseCode == 0) {
            val loaded = billingResult.productDetailsList
            DebugLogger.log("Loaded Billing Product: " + loaded.size + " loaded")
            _products.postValue(loaded)
            return
        }
        // The post-increment compares the old count. With maxRetries 5, failures seen at counts 0
        // to 4 are retried, which makes five retries, and the sixth failure returns without
        // posting anything.
        if (retryCount++ >= maxRetries) {
            return
        }
        // Waits two seconds between attempts. Each retry is a recursive call, so there is one
        // extra frame per retry, bounded by the retry budget.
        delay(2000L)
        yield()
        loadBillingProducts(client)
    }

    /**
     * Keeps three records of a subscription in step: the messaging topic, the stored update cache
     * of ids, and the subscribes list on the home model, then reposts the model. A null home model
     * throws.
     */
    fun updateSubscription(subData: SubscribeData, subscribe: Boolean) {
        val animeModel = homeModel.value!!

        if (subscribe) {
            // Synchronize with the stored AnimeUpdateCache
            val subdata = subData.pinnedable_id
            // When subscribing, the cache must exist, because the !! below throws on null; the
            // unsubscribe branch accepts a missing cache.
            val cache = AppPrefs.animeUpdateCache().get()

            // Subscribe
            if (!cache!!.ids.contains(subdata)) {
                // The topic is joined only for ids not yet in the cache, so subscribing again does
                // not register twice; the add below runs in either case.
                FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_anime_$subdata")
            }
            cache.ids.add(subdata)
            AppPrefs.animeUpdateCache().set(cache)

            // A missing list is created so the first subscription has a place to go.
            if (animeModel.subscribes == null) {
                animeModel.subscribes = ArrayList()
            }
            (animeModel.subscribes as MutableList?)?.add(subData)
        } else {
            //  Unsubscribe
            val data = subData.pinnedable_id
            // The topic is left even when the id was never in the cache.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_anime_$data")
            val cache = AppPrefs.animeUpdateCache().get()

            if (cache != null) {
                cache.ids.remove(data)
                AppPrefs.animeUpdateCache().set(cache)
            }

            // Update model subscribe
            (animeModel.subscribes as MutableList?)?.removeIf { s: SubscribeData -> s == subData }
        }

        // Update livedata
        _homeModel.postValue(animeModel)
    }

    /**
     * Returns the cached client at once when it is ready. Otherwise it builds a client if none
     * exists, then returns the value of RetryLoadTask, which runs on the main dispatcher.
     */
    suspend fun connectBilling(activity: MainActivity): StoreBillingClient? {
        val g = billingClient
        if (g != null) {
            if (g.isReady()) {
                return billingClient
            }
        } else if (billingClient == null) {
            val billingClientBuilder = StoreBillingClientBuilder(activity)
            billingClientBuilder.pendingPurchases = PurchaseParams(9)
            billingClientBuilder.listener = ViewModelListener(this, 10)
            if (billingClientBuilder.listener == null) {
                throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            }
            if (billingClientBuilder.pendingPurchases == null) {
                throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
            }
            billingClient = if (billingClientBuilder.listener != null) {
                val pendingPurchases = billingClientBuilder.pendingPurchases as PurchaseParams
                val listener = billingClientBuilder.listener as ViewModelListener
                // hasAlternativeBilling chooses AlternativeBillingClient or the plain
                // StoreBillingClient; both get the same pending-purchase params, activity and
                // purchase listener.
                if (billingClientBuilder.hasAlternativeBilling()) AlternativeBillingClient(
                    pendingPurchases,
                    activity,
                    listener
                ) else StoreBillingClient(
                    pendingPurchases,
                    activity,
                    listener
                )
            } else {
                val pendingPurchases = billingClientBuilder.pendingPurchases as PurchaseParams
                if (billingClientBuilder.hasAlternativeBilling()) AlternativeBillingClient(
                    pendingPurchases,
                    activity
                ) else StoreBillingClient(
                    pendingPurchases,
                    activity
                )
            }
        }
        // Reached both for a newly built client and for an existing client that is not ready.
        return withContext(Dispatchers.Main, RetryLoadTask(this@BillingViewModel, activity, null))
    }

    /**
     * Premium users go straight to postDetailEpisode. Episodes already in the anime's history open
     * directly or after an interstitial ad. Otherwise one free unlock is spent behind a dialog,
     * and when none are left a second dialog is shown.
     */
    fun checkEpisodeAccess(
        fragment: BaseFragment,
        animeDetail: AnimeDetail,
        episode: Episode,
        additionalDone: () -> Unit
    ) {
        if ((AppPrefs.appUser.get()!! as AppUser).isPremium) {
            postDetailEpisode(animeDetail, episode, additionalDone)
            return
        }
        // A matching episode id in the anime's watch history means the episode was opened before.
        val watched = animeDetail.history.firstOrNull { it.episodeId == episode.id }
        if (watched != null) {
            val onUnlocked = PostDetailEpisodeRunnable(this, animeDetail, episode, additionalDone, 0)
            // With no live main activity, only a toast is shown and the episode is not posted.
            if (ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity == null) {
                ToastHelper.show("Silahkan restart aplikasi", -1)
            } else {
                val activity: MainActivity = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity!!
                if ((AppPrefs.appUser.get()!! as AppUser).isPremium) {
                    onUnlocked()
                } else if (AdManager.interstitialAd == null) {
                    onUnlocked()
                } else if (Math.random() < 0.99) {
                    onUnlocked()
                } else {
                    // Interstitial ad is shown for roughly one percent of already watched episodes
                    val ad = AdManager.interstitialAd
                    if (ad != null) {
                        // The dismiss callback is attached before show, so onUnlocked runs once
                        // the ad closes.
                        val dismissCallback = AdDismissCallback(onUnlocked, activity, 0)
                        ad.setFullScreenContentCallback(dismissCallback)
                    }
                    AdManager.interstitialAd?.show(activity)
                }
            }
            return
        }
        // Free unlocks are a stored counter that is lowered before the dialog opens. For example,
        // 3 is saved as 2, and 2 is passed to EpisodeSetHandler.
        val pref: IntPref = AppPrefs.freeUnlocks
        val current = pref.get()
        // A count of zero or below falls through to the out-of-unlocks dialog.
        if (current > 0) {
            val i2 = current - 1
            pref.set(i2)
            val runnable = PostDetailEpisodeRunnable(this, animeDetail, episode, additionalDone, 1)
            val episodeSetHandler: EpisodeSetHandler =
                EpisodeSetHandler(i2, runnable)
            AlertDialogHelper.show(2131558473, episodeSetHandler)
            return
        }
        // The handlers are chained: the dialog gets a CommentActionHandler, which wraps a
        // MultiActionHandler that holds this view model, the anime, the episode and
        // additionalDone.
        val multiActionHandler: MultiActionHandler = MultiActionHandler(
            this@BillingViewModel,
            animeDetail,
            episode,
            additionalDone,
            1
        )
        val commentHandler: CommentActionHandler = CommentActionHandler(
            fragment,
            1,
            multiActionHandler
        )
        AlertDialogHelper.show(2131558467, commentHandler)
    }

    /**
     * Builds productParams once. Each of the four ids becomes a ProductEntry, every entry is
     * counted under the in-app type, and the list goes through B_2.y before build.
     */
    init {
        val builder = ProductListBuilder(10, false)
        val listOf: List<String> = Arrays.asList("1", "2", "3", "4")
        val animeDetailList: MutableList<ProductEntry> = ArrayList()
        for (productId: String in listOf) {
            val builder2 = ProductBuilder()
            builder2.productId = productId
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            animeDetailList.add(ProductEntry(builder2))
        }
        if (animeDetailList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val hashSet: HashSet<String> = HashSet()
        for (animeDetail in animeDetailList) {
            // One type string is added per entry, so the set ends with one element and the
            // same-type check passes.
            hashSet.add("inapp")
        }
        if (hashSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        val immutableProducts = B_2.y(animeDetailList)
        builder.productList = immutableProducts
        if (immutableProducts == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        // productParams is a val, so it has to be assigned here before the constructor finishes.
        productParams = builder.build()
    }

    /**
     * additionalDone runs straight away, before observers see the pair, because postValue delivers
     * the value later on the main thread.
     */
    fun postDetailEpisode(detail: AnimeDetail, episode: Episode, additionalDone: () -> Unit) {
        _detail.postValue(Pair(detail, episode))
        additionalDone()
    }

    companion object {
        /** postDetailEpisode as the Java callers call it (EpisodeDoneAction). */
        @JvmStatic
        fun postDetailEpisode(viewModel: BillingViewModel, detail: AnimeDetail, episode: Episode, additionalDone: () -> Unit) {
            viewModel.postDetailEpisode(detail, episode, additionalDone)
        }
    }
}
