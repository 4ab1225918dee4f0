/*
 * Holds one reply that Gson decodes from the JSON keys id, content, created_at and user, with the
 * author nested as a ProfileUser.
 */
package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.profile.ProfileUser
import java.util.Date

/**
 * created_at is parsed into a Date, so the payload's date text must fit Gson's date format.
 */
data class Reply(
    @SerializedName("id")
    val id: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val created_at: Date,
    @SerializedName("user")
    val user:ProfileUser
)
