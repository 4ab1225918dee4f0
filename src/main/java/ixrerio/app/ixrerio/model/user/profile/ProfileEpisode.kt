/*
 * Gson model linking an episode name to the anime it belongs to.
 */
package ixrerio.app.ixrerio.model.user.profile

import com.google.gson.annotations.SerializedName as JsonName

data class ProfileEpisode(
    @JsonName("name")
    val name: String,
    @JsonName("anime")
    val anime: ProfileAnime,
)
