/*
 * Gson model of a comment a user posted on an episode, which toAnimeComment() turns into an
 * AnimeComment.
 */
package ixrerio.app.ixrerio.model.user.profile

import ixrerio.app.ixrerio.model.anime.AnimeComment

import java.util.Date

import com.google.gson.annotations.SerializedName as JsonName

data class ProfileComment(
    @JsonName("id")
    val id: Long,
    @JsonName("content")
    val content: String,
    @JsonName("replies")
    val replies: Long,
    @JsonName("created_at")
    val createdAt: Date,
    @JsonName("commentable")
    val episode: ProfileEpisode,
) {
    /**
     * The episode is dropped, and the caller supplies the author because this class holds no user.
     */
    fun toAnimeComment(user: ProfileUser): AnimeComment {
        return AnimeComment(
            id = id,
            user = user,
            replies = replies,
            content = content,
            created_at = createdAt,
        )
    }
}
