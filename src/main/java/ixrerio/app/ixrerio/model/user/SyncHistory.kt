/*
 * Holds one progress record that Gson decodes, where @SerializedName maps camelCase properties to
 * snake_case JSON keys.
 */
package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * episodeId reads the JSON key historyable_id; id and episodeId are fixed, while integrity,
 * legality, progress, maxProgress and createdAt can be reassigned.
 */
data class SyncHistory(
    @SerializedName("integrity")
    var integrity: String,
    @SerializedName("legality")
    var legality: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("historyable_id")
    val episodeId: Long,
    @SerializedName("progress")
    var progress: Long,
    @SerializedName("max_progress")
    var maxProgress: Long,
    @SerializedName("created_at")
    var createdAt: Date,
)
