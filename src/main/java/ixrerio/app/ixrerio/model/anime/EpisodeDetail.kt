package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.History

/**
 * One episode as anime/episode/{id} returns it: its comments, the viewer's reaction
 * (1 like, 0 dislike, -1 none), the viewer's watch history and the sources it streams from.
 */
data class EpisodeDetail(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("comments") var comments: MutableList<AnimeComment>,
    @SerializedName("react") var react: Int,
    @SerializedName("history") var history: History?,
    @SerializedName("stream_sources") val stream_sources: List<StreamSource>
)
