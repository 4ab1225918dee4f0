/*
 * Gathers the player screen's glue: extension properties that name binding views, wrappers over
 * the view model's episode access and retry count, a history helper, and a quality-label lookup.
 * It also holds SuspendBody, through which Java code starts suspend routines. EpisodeStreamLoader
 * fetches an episode's detail with session renewal and posts it to the stream view model.
 */
package app.player

import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingViewModel
import app.binding.ItemCardBinding
import app.data.AppPrefs
import app.data.AnimeConstants
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import app.concurrent.ParallelRunner
import util.getAppCheckTokenSuspend
import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.model.anime.EpisodeDetail
import ixrerio.app.ixrerio.model.anime.StreamQuality
import ixrerio.app.ixrerio.model.network.ResourceResponse
import ixrerio.app.ixrerio.model.user.History
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The player screen's names for what other classes hold under other names.

/** activity_player's views in ItemCardBinding's variant 0, under the names PlayerFragment uses. */
val ItemCardBinding.playerView: PlayerView get() = statusText as PlayerView
/**
 * Each of these casts throws ClassCastException when the binding's views are not of these types.
 */
val ItemCardBinding.layout: PlayerScreenMotionLayout get() = durationText as PlayerScreenMotionLayout
val ItemCardBinding.episodeList: RecyclerView get() = authorText as RecyclerView
val ItemCardBinding.scrollTopButton: ImageView get() = thumbnailBadge as ImageView
val ItemCardBinding.closeButton: ImageView get() = thumbnail

/** The episode gate (BillingViewModel.checkEpisodeAccess) as the player screen calls it. */
fun BillingViewModel.loadEpisode(fragment: PlayerFragment, animeDetail: AnimeDetail?, episode: Episode, done: () -> Unit) =
    checkEpisodeAccess(fragment, animeDetail!!, episode, done)

/** Clears the view model's retry count after a failed recovery step. */
fun BillingViewModel.reset() {
    retryCount = 0
}

/** The app keeps watch history on the server only (historySync); nothing is stored locally. */
object EpisodeHistoryStore {
    fun save(history: History) {
    }
}

/**
 * Every view model shares the one store object.
 */
val BillingViewModel.historyRepository: EpisodeHistoryStore get() = EpisodeHistoryStore

/** An episode the viewer has no history for yet gets a fresh entry (id 0) that the sync creates. */
fun EpisodeDetail.getHistory(): History = history ?: History(0L, id, 0L, 0L, Date()).also { history = it }

/** StreamQuality.Companion.findByIndex(index).tag: that quality's label, Q480's when none has the index. */
fun qualityTag(index: Int): String = (StreamQuality.values().firstOrNull { it.index == index } ?: StreamQuality.Q480).tag

/**
 * A coroutine body the Java side launches (BuildersKt.launch): runs the suspend block in the launch's
 * continuation.
 */
abstract class SuspendBody : (Any?, Any?) -> Any? {
    abstract suspend fun run()

    /**
     * The scope argument is ignored, and completion must be a Continuation<Unit>. The block starts
     * on the calling thread without a dispatcher, and the result is either COROUTINE_SUSPENDED or
     * run's own return when it finishes without suspending.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

class ReactionSender(val fragment: PlayerFragment, val reactionType: Int, completion: Continuation<*>?) : SuspendBody() {
    override suspend fun run() = sendReaction(fragment, reactionType)
}

class DeleteCommentRoutine(val fragment: PlayerFragment, val commentId: Long, completion: Continuation<*>?) : SuspendBody() {
    override suspend fun run() = deleteComment(fragment, commentId)
}

class EpisodeDialogTask(val fragment: PlayerFragment, val content: String, val onResult: (Any?) -> Any?, completion: Continuation<*>?) : SuspendBody() {
    override suspend fun run() = episodeDialogTask(fragment, content, onResult)
}

/** Loads the episode's detail (anime/episode/{id}) into the player view model's stream. */
class EpisodeStreamLoader(
    val watchViewModel: BillingViewModel,
    val episode: Episode,
    val playerViewModel: StreamViewModel,
    completion: Continuation<*>?
) : SuspendBody() {
    override suspend fun run() {
        try {
            // An expired session is renewed (refreshSession) and the request repeated.
            val response = ParallelRunner.run({ watchViewModel.refreshSession() }) {
                // A failed response goes to the error handler on every attempt and is still
                // returned, so the check below can reject it.
                requestDetail().also { if (!it.isSuccess) ResponseErrorHandler.handleResponse(it) }
            }
            if (response != null && response.isSuccess && response.data != null) {
                // postValue lets this run on any thread. Only a successful response with data is
                // posted, so a failure leaves the last detail in place.
                playerViewModel.episodeDetail.postValue(response.data)
            }
        } catch (e: Exception) {
            // Any exception is logged and dropped, so a failed load shows nothing beyond the log.
            android.util.Log.w("Player", "Episode load failed: " + e.message)
        }
    }

    /**
     * The arguments are evaluated on each call, so every attempt asks for a fresh App Check token
     * and reads the current session.
     */
    private suspend fun requestDetail(): ResourceResponse<EpisodeDetail> =
        SettingsHolder.settings.getEpisodeDetail(
            episode.id,
            getAppCheckTokenSuspend(),
            AppPrefs.getUserUuid().get(),
            AppPrefs.appUserSession.get(),
            AnimeConstants.deviceId
        )
}
