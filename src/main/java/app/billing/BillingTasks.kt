/*
 * Collects the suspend tasks behind purchases and comments: connecting the billing client, having
 * the server record a purchase and grant premium, and deleting or posting comments. Every server
 * call ends with the same credentials: app check token, user uuid, session and device id. Most
 * calls run through ParallelRunner with a session refresh as the fallback, and a refused response
 * goes to ResponseErrorHandler. Posting runs on the IO dispatcher, then switches to Main to build
 * the new comment from the stored user and hand it on.
 */
package app.billing

import android.app.Dialog
import app.concurrent.ParallelRunner
import app.data.AnimeConstants
import app.data.AppPrefs
import app.genre.ToastHelper
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import billingapi.StoreBillingClient
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.model.user.CommentBody
import ixrerio.app.ixrerio.model.user.profile.ProfileUser
import ixrerio.app.ixrerio.singleton.MyApp
import ixrerio.app.ixrerio.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import m4.AlertDialogHelper
import util.getAppCheckTokenSuspend
import java.util.Date
import kotlin.coroutines.resume

/** The session refresh every server call falls back on (the same task under the names the code uses). */
typealias SyncUserTask = RefreshHomeCoroutine
typealias SyncProfileTask = RefreshHomeCoroutine

/** Opens the episode (BillingViewModel.postDetailEpisode) for the episode gate. */
typealias PostDetailEpisodeRunnable = EpisodeDoneAction

/** AppUser.isPremium() read as a property: premium until a future expiry. */
val AppUser.isPremium: Boolean get() = isPremium()

/** The session refresh fallback of calls made outside a screen: through the running MainActivity's view model. */
private fun currentViewModel(): BillingViewModel? =
    MyApp.instance?.mainActivity?.billingViewModel?.value as BillingViewModel?

/**
 * Connects the billing client on the main thread: the client when Play reports OK, else null
 * (also when the service disconnects before answering).
 */
class RetryLoadTask(
    private val viewModel: BillingViewModel,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> StoreBillingClient? {
    // Play may deliver a callback after cancellation, or deliver both callbacks. The isActive
    // checks resume the continuation at most once and never after it is cancelled, since a second
    // resume would throw.
    override suspend fun invoke(scope: CoroutineScope): StoreBillingClient? {
        // When the view model has no client, null comes back without a connection attempt.
        val client = viewModel.billingClient ?: return null
        return suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (continuation.isActive) {
                        // Only the OK response code yields the client; every other code yields
                        // null, just as a disconnect does.
                        continuation.resume(if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) client else null)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            })
        }
    }
}

/**
 * Has the server record a purchase (user/premium/consume: product, purchase token, order id);
 * gives the premium expiry the server grants, or null.
 */
class VerifyPurchaseTask(
    private val purchase: Purchase,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend () -> Long? {
    override suspend fun invoke(): Long? {
        // Only the first product id is used, parsed as an int. ["12"] sends 12, while an empty
        // list or a non-numeric id such as "abc" sends 0.
        val productId = purchase.products.firstOrNull()?.toIntOrNull() ?: 0
        // A null orderId is sent as an empty string, so the request always carries all seven
        // arguments.
        val response = SettingsHolder.api().consumePremium(
            productId,
            purchase.purchaseToken,
            purchase.orderId ?: "",
            getAppCheckTokenSuspend(),
            AppPrefs.getUserUuid().get(),
            AppPrefs.appUserSession.get(),
            AnimeConstants.getDeviceId()
        )
        // A refused request is reported and gives null. Null therefore also covers a successful
        // response whose data is empty, and callers cannot tell the two apart.
        if (!response.isSuccess) {
            ResponseErrorHandler.handleResponse(response)
            return null
        }
        return response.data
    }
}

/**
 * A purchase Play reported (MainActivityHandler kind 0): the server records it and grants
 * premium; the stored user takes the expiry the server gives. Nothing else makes a user premium.
 */
class ProcessPurchaseTask(
    private val activity: MainActivity,
    private val purchase: Purchase,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The expiry comes through the activity's view model, which is expected to run
        // VerifyPurchaseTask and turn a null into a non-positive value.
        val viewModel = activity.billingViewModel.value as BillingViewModel
        val expiry = viewModel.getPurchaseTimestamp(purchase)
        // Zero or negative means nothing was granted, so nothing is stored and no toast appears.
        if (expiry <= 0L) {
            return
        }
        // Without a stored user the granted expiry is not saved locally and no toast appears.
        val user = AppPrefs.appUser.get() ?: return
        // The whole stored user is read, changed and written back, so its other fields keep their
        // stored values.
        user.premium = expiry
        AppPrefs.appUser.set(user)
        ToastHelper.show(activity.getString(R.string.a_premium_active), -1)
    }
}

/** Deletes one of the user's replies on the server (the replies sheet removes its row). */
class HandleIdTask(
    private val activity: MainActivity,
    private val commentId: Long,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.billingViewModel.value as BillingViewModel
        // The delete runs on the IO dispatcher through ParallelRunner, with a session refresh as
        // the fallback. The response goes back to ParallelRunner, but this task discards it.
        withContext(Dispatchers.IO) {
            ParallelRunner.run(RefreshHomeCoroutine(viewModel)) {
                val response = SettingsHolder.api().deleteComment(
                    commentId,
                    getAppCheckTokenSuspend(),
                    AppPrefs.getUserUuid().get(),
                    AppPrefs.appUserSession.get(),
                    AnimeConstants.getDeviceId()
                )
                // A refused delete is only reported, and the task still completes normally.
                if (!response.isSuccess) {
                    ResponseErrorHandler.handleResponse(response)
                }
                response
            }
        }
    }
}

/** Posts a reply to a comment from the replies sheet (CommentSubmitHandler); push appends it there. */
class SubmitCommentTask(
    private val activity: MainActivity,
    private val content: String,
    private val comment: AnimeComment,
    private val push: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The progress dialog is shown and stored on the activity before the switch to IO;
     * PostCommentTask is what closes it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dialog = AlertDialogHelper.showProgress()
        activity.loadingDialog = dialog
        withContext(Dispatchers.IO) {
            // Type "c" marks a reply, so comment.id is sent as the parent comment's id.
            PostCommentTask(content, comment.id, "c", dialog, push).execute()
        }
    }
}

/**
 * Posts a comment ("ep": on episode id) or a reply ("c": to comment id). On success the new
 * comment goes to onDone and the dialog closes (CommentSubscribeCoroutine, which also subscribes
 * to the replies topic); on failure the dialog closes.
 */
class PostCommentTask(
    private val content: String,
    private val id: Long,
    private val type: String,
    private val dialog: Dialog?,
    private val onDone: Function1<Any?, Any?>
) {
    suspend fun execute() {
        // Unlike the screen tasks, the fallback looks up the running activity's view model; with
        // no activity or view model it gives null and nothing is refreshed.
        val response = ParallelRunner.run({ currentViewModel()?.refreshSession() }) {
            val result = SettingsHolder.api().addComment(
                CommentBody(content, id, type),
                getAppCheckTokenSuspend(),
                AppPrefs.getUserUuid().get(),
                AppPrefs.appUserSession.get(),
                AnimeConstants.getDeviceId()
            )
            if (!result.isSuccess) {
                ResponseErrorHandler.handleResponse(result)
            }
            result
        }
        // The stored-user read, comment building and dialog handling run on Main. response is
        // checked for null as well as for isSuccess.
        withContext(Dispatchers.Main) {
            val user = AppPrefs.appUser.get()
            // A missing stored user also counts as failure, because the author cannot be built
            // without it. The dialog closes and onDone is never called.
            if (response == null || !response.isSuccess || user == null) {
                if (dialog != null) {
                    AlertDialogHelper.dismiss(dialog)
                }
                return@withContext
            }
            // The author is rebuilt from the stored user, so the new comment can be shown without
            // another fetch.
            val author = ProfileUser(user.id, user.name, user.title, user.photo, user.premium, user.watch_time, user.created)
            // data supplies the new comment's id, or 0 when absent, and the creation time is now.
            val posted = AnimeComment(response.data ?: 0L, author, content, 0L, Date())
            // Called directly inside this Main scope rather than launched, so it runs before
            // execute returns.
            CommentSubscribeCoroutine(type, id, response, onDone, posted, dialog, null).invoke(this, null)
        }
    }
}
