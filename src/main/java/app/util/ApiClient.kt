/*
 * Exposes the backend calls as suspend functions that pass their arguments, in order and
 * unchanged, to ApiService. Each returns what the service returns and adds no retry, caching or
 * error handling, so a failed request throws out of the caller's coroutine. A few functions are
 * second names that call another function here, so two names reach the same endpoint. Callers
 * reach the shared instance through service().
 */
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

/**
 * The app's backend as its Kotlin callers use it: suspend calls with the argument names they pass.
 * Each hands on to the Retrofit service [ApiService] (ModuleProvider 5, built on first use), whose
 * Java methods (continuation last) Kotlin calls as suspend functions. The four header values
 * (appCheckToken, userUuid, userSession, deviceId) may be null; Retrofit then leaves the header out.
 */
class ApiClient {

    /**
     * This is a getter, not a stored value: every call reads SettingsHolder.fallbackLazy again,
     * and a value that is not an ApiService makes the cast throw ClassCastException.
     */
    private val api: ApiService get() = SettingsHolder.fallbackLazy.value as ApiService

    /**
     * Registration and dev login send no header values; each only passes on its single argument.
     */
    suspend fun register(registerRequest: RegisterRequest): ResourceResponse<String> =
        api.register(registerRequest)

    suspend fun devLogin(username: String): ResourceResponse<String> =
        api.devLogin(username)

    /**
     * The header values go through in the order appCheckToken, userUuid, userSession, deviceId,
     * which every call below keeps; swapping two would still compile but would send a value under
     * the wrong header.
     */
    suspend fun createSession(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        api.createSession(appCheckToken, userUuid, userSession, deviceId)

    /** user/session under the name BillingViewModel.refreshSession calls it by. */
    suspend fun renewSession(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        createSession(appCheckToken, userUuid, userSession, deviceId)

    /**
     * version travels after the headers as the login's fifth argument.
     */
    suspend fun login(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?, version: String): ResourceResponse<LoginResponse> =
        api.login(appCheckToken, userUuid, userSession, deviceId, version)

    /** user/login under the name fetchResourceData calls it by. */
    suspend fun getResource(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?, version: String): ResourceResponse<LoginResponse> =
        login(appCheckToken, userUuid, userSession, deviceId, version)

    /**
     * syncData comes first, ahead of the headers, matching ApiService's parameter order.
     */
    suspend fun syncHistory(syncData: SyncHistory, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Any> =
        api.syncHistory(syncData, appCheckToken, userUuid, userSession, deviceId)

    /**
     * id and pinned go through as given; the reply is typed ResourceResponse of Any, so callers
     * get no typed payload.
     */
    suspend fun setPinned(id: Long, pinned: Boolean, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Any> =
        api.setPinned(id, pinned, appCheckToken, userUuid, userSession, deviceId)

    /**
     * userId selects whose profile is fetched; nothing here compares it with userUuid.
     */
    suspend fun getUserProfile(userId: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<ProfileModel> =
        api.getUserProfile(userId, appCheckToken, userUuid, userSession, deviceId)

    /**
     * The home call takes only the header values.
     */
    suspend fun getAnimeHome(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<HomeModel> =
        api.getAnimeHome(appCheckToken, userUuid, userSession, deviceId)

    /**
     * Anime and episode detail each take the id first, then the headers.
     */
    suspend fun getAnimeDetail(id: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<AnimeDetail> =
        api.getAnimeDetail(id, appCheckToken, userUuid, userSession, deviceId)

    suspend fun getEpisodeDetail(id: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<EpisodeDetail> =
        api.getEpisodeDetail(id, appCheckToken, userUuid, userSession, deviceId)

    /**
     * genre goes through as given; no encoding or checking is done in this class.
     */
    suspend fun browseByGenre(genre: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<BrowsePoster>> =
        api.browseByGenre(genre, appCheckToken, userUuid, userSession, deviceId)

    /**
     * commentId picks the comment whose replies are listed.
     */
    suspend fun getCommentReplies(commentId: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<AnimeComment>> =
        api.getCommentReplies(commentId, appCheckToken, userUuid, userSession, deviceId)

    /**
     * BillingViewModel.fetchPanelList's list request (nothing starts it). The only list read by an
     * id in the path is comment/replies/{id}, so it goes there.
     */
    suspend fun getPanelList(id: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<AnimeComment>> =
        getCommentReplies(id, appCheckToken, userUuid, userSession, deviceId)

    /**
     * commentBody is passed ahead of the headers, and the reply carries a Long, as it does for
     * deleteComment.
     */
    suspend fun addComment(commentBody: CommentBody, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Long> =
        api.addComment(commentBody, appCheckToken, userUuid, userSession, deviceId)

    suspend fun deleteComment(commentId: Long, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Long> =
        api.deleteComment(commentId, appCheckToken, userUuid, userSession, deviceId)

    /**
     * reactionBody goes before the headers; the reply carries an Int.
     */
    suspend fun postReaction(reactionBody: Reaction, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Int> =
        api.postReaction(reactionBody, appCheckToken, userUuid, userSession, deviceId)

    /**
     * Both report calls pass the id first and the reason second, as plain numbers; no reason
     * values are defined in this class.
     */
    suspend fun reportEpisode(episodeId: Long, reason: Int, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        api.reportEpisode(episodeId, reason, appCheckToken, userUuid, userSession, deviceId)

    suspend fun reportComment(commentId: Long, reason: Int, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        api.reportComment(commentId, reason, appCheckToken, userUuid, userSession, deviceId)

    /**
     * token goes before the headers; the reply carries an Int.
     */
    suspend fun recharge(token: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Int> =
        api.recharge(token, appCheckToken, userUuid, userSession, deviceId)

    suspend fun getRechargeToken(appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<String> =
        api.getRechargeToken(appCheckToken, userUuid, userSession, deviceId)

    /**
     * saveDeviceToken is the only call here that returns StatusResponse instead of
     * ResourceResponse.
     */
    suspend fun saveDeviceToken(token: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): StatusResponse =
        api.saveDeviceToken(token, appCheckToken, userUuid, userSession, deviceId)

    /**
     * The purchase values go in the order productId, purchaseToken, orderId before the headers;
     * swapping the two strings would still compile, so keep this order.
     */
    suspend fun consumePremium(productId: Int, purchaseToken: String, orderId: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Long> =
        api.consumePremium(productId, purchaseToken, orderId, appCheckToken, userUuid, userSession, deviceId)

    /**
     * page is passed as given, with no range check here.
     */
    suspend fun getHistories(page: Int, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<List<PanelHistory>> =
        api.getHistories(page, appCheckToken, userUuid, userSession, deviceId)

    /**
     * historyIds is a single string, so callers join several ids themselves before the call.
     */
    suspend fun deleteHistories(historyIds: String, appCheckToken: String?, userUuid: String?, userSession: String?, deviceId: String?): ResourceResponse<Any> =
        api.deleteHistories(historyIds, appCheckToken, userUuid, userSession, deviceId)

    /**
     * service() returns SettingsHolder.settings, so callers share whatever instance that holds
     * instead of making new clients.
     */
    companion object {
        /** The one client, as SettingsHolder holds it. */
        @JvmStatic
        fun service(): ApiClient = SettingsHolder.settings
    }
}
