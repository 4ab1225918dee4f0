/*
 * Pairs an episode id with an integer reaction code for Gson serialization.
 */
package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName as b_2

data class Reaction(
    @b_2("episode_id") val episodeId: Long,
    @b_2("reaction") val reaction: Int
)
