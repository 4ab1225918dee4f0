/*
 * Gson-mapped notification payload with title, body and image_url, and a user_uuid that Kotlin
 * callers may omit.
 */
package ixrerio.app.ixrerio.model.notif

import com.google.gson.annotations.SerializedName as b_2

data class NotificationMessageData(
        @b_2("title") val title : String,
        @b_2("body") val body : String,
        @b_2("image_url") val image_url : String,
        @b_2("user_uuid") val user_uuid : String = "",
    )
