package ixrerio.app.ixrerio.model.user

import n7.b_2

/**
 * Carries only the ban reason text, with no other ban data.
 */
data class BanInfo(
        @b_2("reason") val reason: String
)
