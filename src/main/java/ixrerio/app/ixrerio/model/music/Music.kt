/*
 * One track: title, image and music strings, plus mutable played and preparing flags that start
 * false unless set.
 */
package ixrerio.app.ixrerio.model.music

import com.google.gson.annotations.SerializedName

data class Music(
    @SerializedName("title")
    val title:String,
    @SerializedName("image")
    val image:String,
    @SerializedName("music")
    val music:String,
    @SerializedName("played")
    var played:Boolean = false,
    @SerializedName("preparing")
    var preparing:Boolean = false
)
