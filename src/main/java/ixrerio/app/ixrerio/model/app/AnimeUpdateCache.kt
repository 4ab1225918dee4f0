/*
 * Gson-mapped holder of a mutable id set; duplicate ids collapse.
 */
package ixrerio.app.ixrerio.model.app

import com.google.gson.annotations.SerializedName

data class AnimeUpdateCache(
    @SerializedName("ids")
    val ids: MutableSet<Long>
)
