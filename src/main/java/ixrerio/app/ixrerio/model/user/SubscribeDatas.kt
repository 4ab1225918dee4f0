/*
 * Wraps the SubscribeData entries that Gson reads from the JSON key data.
 */
package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName

data class SubscribeDatas(
    @SerializedName("data")
    val data: List<SubscribeData>
)
