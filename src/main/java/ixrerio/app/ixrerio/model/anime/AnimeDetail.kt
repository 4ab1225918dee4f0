/*
 * Describes one anime with its episodes, genres, related posters and watch history, filled by Gson
 * from the annotated JSON keys. It can also turn itself into smaller forms: an image URL built
 * from meta and id, a PartialAnimeDetail carrying id, meta, title and schedule, and a Poster for
 * list displays.
 */
package ixrerio.app.ixrerio.model.anime

import config.AppLinks
import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.History
import java.util.Date

data class AnimeDetail(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("title2")
    val title2: String,
    @SerializedName("synopsis")
    val synopsis: String,
    @SerializedName("score")
    val score: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("schedule")
    val schedule: Int,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("studio")
    val studio: String,
    @SerializedName("release")
    val release: String,
    @SerializedName("views")
    val views: Long,
    @SerializedName("subscribers")
    val subscribers: Long,
    @SerializedName("meta")
    val meta: Int,
    @SerializedName("created_at")
    val created_at: Date,
    @SerializedName("updated_at")
    val updated_at: Date,
    @SerializedName("genres")
    val genres: List<Genre> = emptyList(),
    @SerializedName("episodes")
    val episodes: List<Episode> = emptyList(),
    @SerializedName("subscribed")
    var subscribed: Boolean = false,
    @SerializedName("related")
    val related: List<Poster> = emptyList(),
    @SerializedName("history")
    val history: MutableList<History> = mutableListOf()
) {
    /**
     * Appends meta, a hyphen, id and .jpg to the base URL, so meta 3 and id 42 give the base URL
     * followed by 3-42.jpg.
     */
    fun image(): String {
        return AppLinks.imageBaseUrl() + meta + "-" + id + ".jpg"
    }

    fun toPartial(): PartialAnimeDetail {
        return PartialAnimeDetail(id, meta, title, schedule)
    }

    /**
     * Needs a non-empty episodes list, since it reads episodes[0] for both the label and the
     * episode id; for example, an episode name of 12 gives the label "Episode 12".
     */
    fun toPoster(): Poster {
        return Poster(id, title, schedule, score, views, updated_at, "Episode ${episodes[0].name}", episodes[0].id, 0, meta)
    }
}
