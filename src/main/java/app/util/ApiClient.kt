package app.util

import app.data.ApiService
import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.BrowsePoster
import ixrerio.app.ixrerio.model.anime.EpisodeDetail
import ixrerio.app.ixrerio.model.anime.HomeModel
import ixrerio.app.ixrerio.model.app.LoginResponse
import ixrerio.app.ixrerio.model.network.ResourceResponse
import ixrerio.app.ixrerio.model.network.StatusResponse
import ixrerio.app.ixrerio.model.user.CommentBody
import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.Reaction
import ixrerio.app.ixrerio.model.user.RegisterRequest
import ixrerio.app.ixrerio.model.user.SyncHistory
import ixrerio.app.ixrerio.model.user.profile.ProfileModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The app's backend as its Kotlin callers use it: suspend calls with the argument names they pass.
 * Each hands on to the Retrofit service [ApiService] (ModuleProvider 5, built on first use), whose
 * Java methods take the continuation as their last parameter. The four header values
 * (appCheckToken, userUuid, userSession, deviceId) may be null; Retrofit then leaves the header out.
 */
class ApiClient {

    private val api: ApiService get() = SettingsHolder.fallbackLazy.value as ApiService

    suspend fun register(registerRequest: RegisterRequest): ResourceResponse<String> =
        suspendCoroutineUninterceptedOrReturn { api.register(registerRequest, it) }

    suspend fun devLogin(username: String): ResourceResponse<String> =
        suspendCoroutineUninterceptedOrReturn { api.devLogin(username, it) }

    suspend fun createSession(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        suspendCoroutineUninterceptedOrReturn { api.createSession(appCheckToken, userUuid, userSession, deviceId, it) }

    /** user/session under the name BillingViewModel.refreshSession calls it by. */
    suspend fun renewSession(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        createSession(appCheckToken, userUuid, userSession, deviceId)

    suspend fun login(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?, version: String): ResourceResponse<LoginResponse> =
        suspendCoroutineUninterceptedOrReturn { api.login(appCheckToken, userUuid, userSession, deviceId, version, it) }

    /** user/login under the name fetchResourceData calls it by. */
    suspend fun getResource(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?, version: String): ResourceResponse<LoginResponse> =
        login(appCheckToken, userUuid, userSession, deviceId, version)

    suspend fun syncHistory(syncData: SyncHistory, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Any> =
        suspendCoroutineUninterceptedOrReturn { api.syncHistory(syncData, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun setPinned(id: Long, pinned: Boolean, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Any> =
        suspendCoroutineUninterceptedOrReturn { api.setPinned(id, pinned, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun getUserProfile(userId: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<ProfileModel> =
        suspendCoroutineUninterceptedOrReturn { api.getUserProfile(userId, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun getAnimeHome(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<HomeModel> =
        suspendCoroutineUninterceptedOrReturn { api.getAnimeHome(appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun getAnimeDetail(id: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<AnimeDetail> =
        suspendCoroutineUninterceptedOrReturn { api.getAnimeDetail(id, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun getEpisodeDetail(id: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<EpisodeDetail> =
        suspendCoroutineUninterceptedOrReturn { api.getEpisodeDetail(id, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun browseByGenre(genre: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<BrowsePoster>> =
        suspendCoroutineUninterceptedOrReturn { api.browseByGenre(genre, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun searchAnime(query: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<BrowsePoster>> =
        suspendCoroutineUninterceptedOrReturn { api.searchAnime(query, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun getCommentReplies(commentId: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<AnimeComment>> =
        suspendCoroutineUninterceptedOrReturn { api.getCommentReplies(commentId, appCheckToken, userUuid, userSession, deviceId, it) }

    /**
     * BillingViewModel.fetchPanelList's list request (nothing starts it). The only list read by an
     * id in the path is comment/replies/{id}, so it goes there.
     */
    suspend fun getPanelList(id: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<AnimeComment>> =
        getCommentReplies(id, appCheckToken, userUuid, userSession, deviceId)

    suspend fun addComment(commentBody: CommentBody, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Long> =
        suspendCoroutineUninterceptedOrReturn { api.addComment(commentBody, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun deleteComment(commentId: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Long> =
        suspendCoroutineUninterceptedOrReturn { api.deleteComment(commentId, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun postReaction(reactionBody: Reaction, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Int> =
        suspendCoroutineUninterceptedOrReturn { api.postReaction(reactionBody, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun reportEpisode(episodeId: Long, reason: Int, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        suspendCoroutineUninterceptedOrReturn { api.reportEpisode(episodeId, reason, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun reportComment(commentId: Long, reason: Int, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        suspendCoroutineUninterceptedOrReturn { api.reportComment(commentId, reason, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun recharge(token: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Int> =
        suspendCoroutineUninterceptedOrReturn { api.recharge(token, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun getRechargeToken(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        suspendCoroutineUninterceptedOrReturn { api.getRechargeToken(appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun saveDeviceToken(token: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): StatusResponse =
        suspendCoroutineUninterceptedOrReturn { api.saveDeviceToken(token, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun consumePremium(productId: Int, purchaseToken: String, orderId: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Long> =
        suspendCoroutineUninterceptedOrReturn { api.consumePremium(productId, purchaseToken, orderId, appCheckToken, userUuid, userSession, deviceId, it) }

    suspend fun getHistories(page: Int, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<PanelHistory>> =
        suspendCoroutineUninterceptedOrReturn { api.getHistories(page, appCheckToken, userUuid, userSession, deviceId, it) }

    /** user/histories/ under the name ResourcePagingViewModel calls it by. */
    suspend fun fetchResources(page: Int, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<PanelHistory>> =
        getHistories(page, appCheckToken, userUuid, userSession, deviceId)

    suspend fun deleteHistories(historyIds: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Any> =
        suspendCoroutineUninterceptedOrReturn { api.deleteHistories(historyIds, appCheckToken, userUuid, userSession, deviceId, it) }

    companion object {
        /** The one client, as SettingsHolder holds it. */
        @JvmStatic
        fun service(): ApiClient = SettingsHolder.settings
    }
}
