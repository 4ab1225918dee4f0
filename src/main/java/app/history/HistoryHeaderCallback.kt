/*
 * Gives the sticky-header layout manager the adapter's live item list on every call; mode is kept
 * but does not change the result.
 */
package app.history

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler

/**
 * The sticky-header handler of the history list: mode 0 (set up on an empty list) and mode 1 (on
 * a filled one) both hand the layout manager the adapter's current rows.
 */
class HistoryHeaderCallback(private val adapter: HistoryAdapter, private val mode: Int) : StickyHeaderHandler {
    override fun getAdapterData(): List<*> = adapter.items
}
