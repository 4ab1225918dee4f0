/*
 * Gson model of an anime shown on a user profile; image() builds its picture URL from the meta and
 * id fields.
 */
package ixrerio.app.ixrerio.model.user.profile

import config.AppLinks

import com.google.gson.annotations.SerializedName as JsonName

data class ProfileAnime(
    @JsonName("id")
    val id: Long,
    @JsonName("meta")
    val meta: Int,
    @JsonName("title")
    val title: String
) {
    /**
     * For example, meta 3 and id 42 give AppLinks.imageBaseUrl() + "3-42.jpg".
     */
    fun image(): String = AppLinks.imageBaseUrl()+meta+"-"+id+".jpg"
}
