/*
 * Gson model of one watch-history entry: progress out of max_progress on an episode, with its
 * creation date.
 */
package ixrerio.app.ixrerio.model.user.profile

import java.util.Date

import com.google.gson.annotations.SerializedName as JsonName

data class ProfileHistory(
    @JsonName("progress")
    val progress: Long,
    @JsonName("max_progress")
    val maxProgress: Long,
    @JsonName("created_at")
    val createdAt: Date,
    @JsonName("historyable")
    val episode: ProfileEpisode,
)
