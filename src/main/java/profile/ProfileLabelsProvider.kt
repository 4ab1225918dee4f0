/*
 * Returns a new array of three tab titles on each call, in the order ALL, COMMENT, HISTORY.
 */
package profile

import ixrerio.app.ixrerio.ui.profile.ProfileFragment

/** The tab titles of the profile feed (kind 0). */
class ProfileLabelsProvider(private val fragment: ProfileFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = arrayOf("Semua", "Komentar", "Riwayat")
}
