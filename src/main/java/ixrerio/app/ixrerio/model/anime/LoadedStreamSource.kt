/*
 * Gson-mapped pairing of a stream source with its direct string.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

data class LoadedStreamSource (
        @SerializedName("stream_source")
        val streamSource: StreamSource,
        @SerializedName("direct")
        val direct: String
)
