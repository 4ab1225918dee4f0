/*
 * Holds one episode read by Gson, with the created_at JSON key parsed into a Date.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Episode(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("views") val views: Long,
    @SerializedName("created_at") val created_at: Date
)
