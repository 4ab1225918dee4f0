package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

/** One stream of an episode: its quality and the address it plays from. */
data class StreamSource(
    @SerializedName("quality") val quality: StreamQuality,
    @SerializedName("url") val url: String
)
