/*
 * Routes a card click by kind, casting the adapter's extra to what that kind needs: the premium
 * fragment for kind 7, the episode handler otherwise. An extra of the wrong type throws
 * ClassCastException on click.
 */
package app.browse

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.ContentAdapter
import app.player.UserOrEpisodeHandler
import app.premium.PremiumPurchaseCoroutine
import com.android.billingclient.api.ProductDetails
import ixrerio.app.ixrerio.ui.premium.PremiumFragment
import kotlinx.coroutines.launch

/**
 * A ContentAdapter card's click. Kind 7 (a premium product) starts the purchase flow of that
 * product from the premium screen; any other kind (an episode card) hands the episode to the
 * adapter's episode callback, which plays it.
 */
class BrowseClickListener(
    val adapter: ContentAdapter,
    val kind: Int,
    val item: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> {
                val fragment = adapter.extra as PremiumFragment
                // Launched in the fragment's view lifecycle scope, so the purchase coroutine is
                // cancelled if the view is destroyed before it finishes.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    PremiumPurchaseCoroutine(fragment, item as ProductDetails)()
                }
            }
            else -> (adapter.extra as UserOrEpisodeHandler).invoke(item)
        }
    }
}
