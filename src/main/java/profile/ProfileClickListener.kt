/*
 * Handles a click by selecting the tab at index 1 of the profile tab layout; if no such tab
 * exists, the click does nothing.
 */
package profile

import android.view.View
import ixrerio.app.ixrerio.ui.profile.ProfileFragment

/**
 * Clicks on the profile screen. Kind 0: the add-post button (shown on one's own profile only)
 * switches the feed to the user's comments.
 */
class ProfileClickListener(private val fragment: ProfileFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getBinding().tabLayout.getTabAt(1)?.select()
    }
}
