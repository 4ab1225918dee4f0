/*
 * Watch-history entry with episode and anime names, plus an image URL built from its anime fields.
 */
package ixrerio.app.ixrerio.model.user

import config.AppLinks
import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

data class PanelHistory(
    @b_2("id") val id: Long,
    @b_2("progress") var progress: Long,
    @b_2("max_progress") var maxProgress: Long,
    @b_2("created_at") var createdAt: Date,
    @b_2("episode_name") val episode_name: String,
    @b_2("anime_id") val anime_id: Long,
    @b_2("anime_title") val anime_title: String,
    @b_2("anime_meta") val anime_meta: Int,
) {
    /**
     * For example, anime_meta 3 and anime_id 42 append "3-42.jpg" to AppLinks.imageBaseUrl().
     */
    fun image(): String = AppLinks.imageBaseUrl() + anime_meta + "-" + anime_id + ".jpg"
}
