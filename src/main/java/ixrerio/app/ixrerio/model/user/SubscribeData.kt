/*
 * Describes one subscription entry that Gson decodes, linking a user_id to a pinned Poster.
 */
package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.anime.Poster

/**
 * pinnedable_id holds only the id, while pinnedable holds the full nested Poster object.
 */
data class SubscribeData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("user_id")
    val user_id: Long,
    @SerializedName("pinnedable_id")
    val pinnedable_id: Long,
    @SerializedName("pinnedable")
    val pinnedable: Poster
)
