/*
 * Declares the Retrofit endpoints the app calls, all as POST. Each method takes a trailing
 * Continuation and returns Object, which is how a Kotlin suspend function looks from Java;
 * Retrofit resumes the coroutine with the parsed body. Every method except register and devLogin
 * sends the same four headers: device_hash, user, session and device. Responses come wrapped in
 * ResourceResponse of the payload type, except saveDeviceToken, which returns a bare
 * StatusResponse.
 */
package app.data;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.BrowsePoster;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.app.LoginResponse;
import ixrerio.app.ixrerio.model.network.ResourceResponse;
import ixrerio.app.ixrerio.model.network.StatusResponse;
import ixrerio.app.ixrerio.model.user.CommentBody;
import ixrerio.app.ixrerio.model.user.PanelHistory;
import ixrerio.app.ixrerio.model.user.Reaction;
import ixrerio.app.ixrerio.model.user.RegisterRequest;
import ixrerio.app.ixrerio.model.user.SyncHistory;
import ixrerio.app.ixrerio.model.user.profile.ProfileModel;

/**
 * Header, Path and Field bind by the string in the annotation, not by the Java parameter name.
 * Renaming a parameter changes nothing on the wire, but editing an annotation string does.
 */
public interface ApiService {

    /**
     * The converter serializes the RegisterRequest as the request body. No identity headers are
     * sent, since there is no session yet.
     */
    @POST("user/register")
    Object register(@Body RegisterRequest body, Continuation<? super ResourceResponse<String>> continuation);

    /**
     * Sends only the four identity headers, with no body.
     */
    @POST("user/session")
    Object createSession(
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<String>> continuation);

    /**
     * A FormUrlEncoded method needs at least one Field, or Retrofit rejects the method. Here
     * version is that field.
     */
    @POST("user/login")
    @FormUrlEncoded
    Object login(
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            @Field("version") String version,
            Continuation<? super ResourceResponse<LoginResponse>> continuation);

    /**
     * The response payload is typed Object, so callers get no fixed structure back.
     */
    @POST("user/sync/history")
    Object syncHistory(
            @Body SyncHistory body,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<Object>> continuation);

    /**
     * Both form fields are sent as text, so pinned becomes true or false.
     */
    @POST("user/sync/pinned")
    @FormUrlEncoded
    Object setPinned(
            @Field("id") long id,
            @Field("pinned") boolean pinned,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<Object>> continuation);

    /**
     * The userId value replaces {id} in the path.
     */
    @POST("user/profile/{id}")
    Object getUserProfile(
            @Path("id") long userId,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<ProfileModel>> continuation);

    @POST("anime/home")
    Object getAnimeHome(
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<HomeModel>> continuation);

    /**
     * The anime id fills {id} in the path.
     */
    @POST("anime/detail/{id}")
    Object getAnimeDetail(
            @Path("id") long id,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<AnimeDetail>> continuation);

    /**
     * The episode id fills {id} in the path.
     */
    @POST("anime/episode/{id}")
    Object getEpisodeDetail(
            @Path("id") long id,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<EpisodeDetail>> continuation);

    /**
     * This shares the anime/browse path with searchAnime. The two differ only in the form field
     * sent: genre here, q there.
     */
    @FormUrlEncoded
    @POST("anime/browse")
    Object browseByGenre(
            @Field("genre") String genre,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<List<BrowsePoster>>> continuation);

    /**
     * The comment id fills {id}; the result is a list of reply comments.
     */
    @POST("comment/replies/{id}")
    Object getCommentReplies(
            @Path("id") long commentId,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<List<AnimeComment>>> continuation);

    /**
     * The path keeps its trailing slash, and the CommentBody goes as a serialized body. The result
     * carries a Long.
     */
    @POST("user/comment/")
    Object addComment(
            @Body CommentBody body,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<Long>> continuation);

    /**
     * Sends comment_id as a form field and returns a Long payload.
     */
    @FormUrlEncoded
    @POST("user/comment/delete")
    Object deleteComment(
            @Field("comment_id") long commentId,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<Long>> continuation);

    /**
     * The Reaction goes as a serialized body, and the payload is an Integer.
     */
    @POST("user/react/")
    Object postReaction(
            @Body Reaction body,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<Integer>> continuation);

    /**
     * The query goes in field q to the same path browseByGenre uses.
     */
    @FormUrlEncoded
    @POST("anime/browse")
    Object searchAnime(
            @Field("q") String query,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<List<BrowsePoster>>> continuation);

    /**
     * The reason is sent as a plain int, and its meaning is not defined here.
     */
    @FormUrlEncoded
    @POST("report/episode")
    Object reportEpisode(
            @Field("episode_id") long episodeId,
            @Field("reason") int reason,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<String>> continuation);

    /**
     * Same shape as reportEpisode, keyed by comment_id instead.
     */
    @FormUrlEncoded
    @POST("report/comment")
    Object reportComment(
            @Field("comment_id") long commentId,
            @Field("reason") int reason,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<String>> continuation);

    /**
     * Posts a token string as a form field and returns an Integer payload.
     */
    @FormUrlEncoded
    @POST("user/recharge/")
    Object recharge(
            @Field("token") String token,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<Integer>> continuation);

    /**
     * Needs only the identity headers and returns a String payload.
     */
    @POST("user/recharge/token")
    Object getRechargeToken(
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<String>> continuation);

    /**
     * This is the one call whose result is a StatusResponse rather than a ResourceResponse.
     */
    @FormUrlEncoded
    @POST("device/token")
    Object saveDeviceToken(
            @Field("token") String token,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super StatusResponse> continuation);

    /**
     * Sends the product id and the purchase and order strings as three form fields, returning a
     * Long.
     */
    @FormUrlEncoded
    @POST("user/premium/consume")
    Object consumePremium(
            @Field("product_id") int productId,
            @Field("purchase_token") String purchaseToken,
            @Field("order_id") String orderId,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<Long>> continuation);

    /**
     * The username is its only input; no identity headers are sent.
     */
    @FormUrlEncoded
    @POST("user/devlogin")
    Object devLogin(
            @Field("username") String username,
            Continuation<? super ResourceResponse<String>> continuation);

    /**
     * The page number goes as a form field, and each call returns one list of PanelHistory.
     */
    @FormUrlEncoded
    @POST("user/histories/")
    Object getHistories(
            @Field("page") int page,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<List<PanelHistory>>> continuation);

    /**
     * Every id to delete travels in one string field, so the caller decides how several ids are
     * joined.
     */
    @FormUrlEncoded
    @POST("user/histories/delete")
    Object deleteHistories(
            @Field("history_ids") String historyIds,
            @Header("device_hash") String deviceHash,
            @Header("user") String user,
            @Header("session") String session,
            @Header("device") String device,
            Continuation<? super ResourceResponse<Object>> continuation);
}
