/*
 * Maps the selected tab position to a ProfileFilter on the feed adapter, rebuilds the feed when it
 * can, and scrolls to the top.
 */
package profile

import adapter.FeedAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout

/**
 * The profile tabs: tab 0 shows everything, tab 1 only comments, tab 2 only watch history. The
 * feed is rebuilt for the new filter (once a profile is loaded) and scrolled to the top.
 */
class ProfileTabListener(
    private val manager: LinearLayoutManager,
    private val adapter: FeedAdapter
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position other than 1 or 2, including 0, falls back to ALL.
        adapter.source = when (tab.position) {
            1 -> ProfileFilter.COMMENT
            2 -> ProfileFilter.HISTORY
            else -> ProfileFilter.ALL
        }
        // While subtitles is null, the filter is stored but refresh is skipped.
        if (adapter.subtitles != null) adapter.refresh()
        manager.scrollToPosition(0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Reselecting the current tab skips the rebuild and only scrolls back to the top.
        manager.scrollToPosition(0)
    }
}
