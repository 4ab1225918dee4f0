/*
 * Groups tracks into featured and other lists, read by Gson under matching keys.
 */
package ixrerio.app.ixrerio.model.music

import com.google.gson.annotations.SerializedName

data class PanelMusic(
    @SerializedName("featured")
    val featured:List<Music>,
    @SerializedName("other")
    val other:List<Music>,

)
