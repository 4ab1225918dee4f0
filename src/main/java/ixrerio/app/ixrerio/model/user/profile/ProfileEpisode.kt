package ixrerio.app.ixrerio.model.user.profile

import json.JsonName

/**
 * Shared by comments ("commentable") and histories ("historyable").
 */
data class ProfileEpisode(
    @JsonName("name")
    val name: String,
    @JsonName("anime")
    val anime: ProfileAnime,
)
