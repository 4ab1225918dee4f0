/*
 * Pairs a name with the Poster entries that Gson reads from the animes key.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

data class ExtraPoster(
    @SerializedName("name") val name: String,
    @SerializedName("animes") val animes: List<Poster>
)
