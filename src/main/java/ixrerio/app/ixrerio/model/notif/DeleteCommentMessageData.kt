/*
 * Gson payload carrying only the numeric id of a deleted comment.
 */
package ixrerio.app.ixrerio.model.notif

import com.google.gson.annotations.SerializedName as b_2

data class DeleteCommentMessageData(
    @b_2("id") val id : Long
    )
