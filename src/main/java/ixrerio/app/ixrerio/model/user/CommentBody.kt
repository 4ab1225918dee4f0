/*
 * A comment's content plus the id and type of the item it targets.
 */
package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName as b_2

data class CommentBody(
    @b_2("content") val content: String,
    @b_2("commentable_id") val commentable_id: Long,
    @b_2("type") val type: String,
)
