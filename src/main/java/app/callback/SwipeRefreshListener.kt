/*
 * Each pull launches one coroutine in the fragment's view lifecycle scope, so a pending refresh is
 * cancelled along with the view. The binding is held from construction and passed to refreshDelay
 * on every pull.
 */
package app.callback

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home2.MainBinding
import app.home2.StoreFragment
import app.home2.refreshDelay
import kotlinx.coroutines.launch

/**
 * The store tab's pull to refresh: reloads the home data after the refresh delay (refreshDelay,
 * which also stops the spinner), in the view's lifecycle scope. kind changes nothing.
 */
class SwipeRefreshListener(
    private val fragment: StoreFragment,
    private val kind: Int,
    private val binding: MainBinding,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.refreshDelay(binding)
        }
    }
}
