/*
 * Gson model of a whole profile response: the user, a comment count, and history and comment lists
 * that can be reassigned.
 */
package ixrerio.app.ixrerio.model.user.profile

import ixrerio.app.ixrerio.model.user.PanelHistory

import com.google.gson.annotations.SerializedName as JsonName

data class ProfileModel(
    @JsonName("user")
    val user: ProfileUser,
    @JsonName("comment_counts")
    val commentCount: Long,
    @JsonName("histories")
    var histories: List<PanelHistory>,
    @JsonName("comments")
    var comments: List<ProfileComment>
)
