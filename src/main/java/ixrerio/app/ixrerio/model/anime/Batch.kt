/*
 * Names one batch download and lists its BatchMirror entries.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

data class Batch(
    @SerializedName("name")
    val name: String,
    @SerializedName("link")
    val link: List<BatchMirror>
)
