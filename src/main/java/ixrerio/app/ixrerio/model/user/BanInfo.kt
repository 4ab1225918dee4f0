/*
 * Carries the ban reason text that Gson reads from the "reason" key.
 */
package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName as b_2

data class BanInfo(
        @b_2("reason") val reason: String
)
