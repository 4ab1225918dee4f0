/*
 * Holds one episode's watch-progress record and turns it into a SyncHistory that carries a SHA-256
 * hex signature over id, progress, maxProgress, AppLinks.hashSalt and the integrity token.
 */
package ixrerio.app.ixrerio.model.user

import config.AppLinks
import com.google.gson.annotations.SerializedName as b_2
import java.security.MessageDigest
import java.util.Date

data class History(
        @b_2("id") val id: Long,
        @b_2("historyable_id") val episodeId: Long,
        @b_2("progress") var progress: Long,
        @b_2("max_progress") var maxProgress: Long,
        @b_2("created_at") var createdAt: Date
) {
    fun toSyncHistory(integrity: String): SyncHistory {
        // SHA-256 hex signature over the progress fields, the salt and the integrity token
        var checkSig = "$id$progress$maxProgress${AppLinks.hashSalt}$integrity"
        val bytes = checkSig.toByteArray(charset = Charsets.UTF_8)
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        checkSig = ""
        for (e in digest.indices) {
            // %02x pads each byte to two lowercase hex digits, so the 32-byte digest always yields
            // 64 characters.
            checkSig += String.format("%02x", digest[e])
        }
        return SyncHistory(integrity, checkSig, id, episodeId, progress, maxProgress, createdAt)
    }
}
