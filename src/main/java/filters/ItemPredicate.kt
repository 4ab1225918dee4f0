/*
 * Keeps only profile comments and watch-history entries; any other row, null included, fails the
 * test.
 */
package filters

import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.profile.ProfileComment

/** Row filters. Kind 7 (profile feed): keeps the comments and watch-history entries. */
class ItemPredicate(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is ProfileComment || item is PanelHistory
}
