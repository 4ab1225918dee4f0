/*
 * Holds a genre's id and name as Gson reads them from JSON.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

data class Genre(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String
)
