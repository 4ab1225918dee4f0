/*
 * Gson payload for a reply notification: the replier's uuid, id and name, the AnimeComment being
 * replied to, its owner's uuid, the reply text and an episode_id.
 */
package ixrerio.app.ixrerio.model.notif

import com.google.gson.annotations.SerializedName as b_2

import ixrerio.app.ixrerio.model.anime.AnimeComment

data class ReplyMessageData(
    @b_2("replier_uuid") val replier_uuid : String,
    @b_2("replier_id") val replier_id : Long,
    @b_2("replier_name") val replier_name : String,
    @b_2("comment") val comment : AnimeComment,
    @b_2("owner_uuid") val owner_uuid : String,
    @b_2("reply_content") val reply_content : String,
    @b_2("episode_id") val episode_id : Long,
)
