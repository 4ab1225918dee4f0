/*
 * Pairs a stream quality with the link strings that Gson reads for it.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

data class BatchMirror(
    @SerializedName("quality")
    val quality: StreamQuality,
    @SerializedName("link")
    val link: List<String>
)
