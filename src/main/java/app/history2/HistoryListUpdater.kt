/*
 * A callback that turns a list of history panels into UI updates, in one of two modes chosen at
 * construction. Mode 0 treats the list as the current selection and updates the title and the
 * select-all and delete-all buttons. Any other mode rebuilds the adapter's items as one flat list
 * of date headers, anime headers and panels, and installs a sticky-header layout manager.
 */
package app.history2

import android.view.View
import app.history.HistoryAdapter
import app.history.HistoryHeaderCallback
import app.history.PanelClickListener
import app.history.PanelLongClickListener
import com.brandongogetap.stickyheaders.StickyLayoutManager
import ixrerio.app.ixrerio.model.user.HistoryHeaderAnime
import ixrerio.app.ixrerio.model.user.HistoryHeaderDate
import ixrerio.app.ixrerio.model.user.PanelHistory
import java.util.Date
import logging.Logger2

internal class HistoryListUpdater(
    private val mode: Int,
    private val owner: HistoryFragment
) : (List<PanelHistory>) -> Unit {
    override fun invoke(list: List<PanelHistory>) {
        // Mode 0 reacts to selection changes, and every other value rebuilds the history list.
        when(mode) {
            0 -> {
                // An empty selection restores the default title and hides both bulk actions.
                if(list.isEmpty()) {
                    owner.binding.apply {
                        title.text = "Riwayat Menonton"
                        selectAll.visibility = View.GONE
                        deleteAll.visibility = View.GONE
                    }
                } else {
                    owner.binding.apply {
                        // The title shows the selection count, so three selected panels give "3
                        // Selected"; the delete-all listener is given this exact list.
                        title.text = "${list.size} Selected"
                        selectAll.visibility = View.VISIBLE
                        deleteAll.visibility = View.VISIBLE
                        selectAll.setOnClickListener(PanelLongClickListener(owner, 17))
                        deleteAll.setOnClickListener(PanelClickListener(owner, 14, list))
                    }
                }
            }
            else -> {
                // The loading indicator is shown only while loading in mode 2 and is not hidden
                // anywhere in this method.
                if(owner.viewModel.isLoading && owner.viewModel.mode == 2) owner.binding.loading.visibility = View.VISIBLE

                // The cast throws if the recycler view's adapter is not a HistoryAdapter.
                val adapter = owner.binding.recyclerView.adapter as HistoryAdapter
                adapter.isEndReached = owner.viewModel.isEndReached

                Logger2.log("Load histories: ${list.size}")

                adapter.items.apply {
                    // Items are cleared first, so each call replaces the whole list instead of
                    // appending to it.
                    clear()

                    if(list.isEmpty()) {
                        Logger2.log("History empty")
                        val layoutManager = adapter.recyclerView.layoutManager
                        // The manager is replaced only when it is not already sticky, so a later
                        // non-empty list keeps the one built here with callback argument 0.
                        if(layoutManager !is StickyLayoutManager) adapter.recyclerView.layoutManager =
                            StickyLayoutManager(adapter.recyclerView.context, HistoryHeaderCallback(adapter, 0))

                        adapter.deleteSelected()
                    } else {
                        // Sorting before grouping puts the days in ascending order, because
                        // groupBy keeps first-seen key order, and keeps each day's entries in time
                        // order.
                        val historiesByDate =
                            list.sortedBy { panel -> panel.createdAt }.groupBy {
                                // The key drops the time of day, so entries at 08:00 and 21:30 on
                                // the same date fall into one group.
                                Date(it.createdAt.year, it.createdAt.month, it.createdAt.date)
                            }

                        // Split each day's entries into runs of consecutive items of the same anime
                        val groupedHistories = historiesByDate.mapValues { (_, panels) ->
                            val groupedByAnime = mutableListOf<List<PanelHistory>>()
                            // Holds the run being built; previousId is null only before a day's
                            // first entry.
                            var currentList = mutableListOf<PanelHistory>()
                            var previousId: Long? = null

                            for(history in panels) {
                                // An entry joins the current run when it is the day's first entry
                                // or has the same anime_id as the entry before it; otherwise the
                                // run is closed and a new one starts. For ids A, A, B, A this
                                // gives the runs [A, A], [B], [A].
                                if((previousId == null || history.anime_id == previousId) || previousId == null) {
                                    currentList.add(history)
                                } else {
                                    groupedByAnime.add(currentList)
                                    currentList = mutableListOf(history)
                                }
                                previousId = history.anime_id
                            }

                            // Adds the final run, which the loop never closes itself.
                            if(currentList.isNotEmpty()) groupedByAnime.add(currentList)

                            groupedByAnime
                        }

                        // Each day adds a date header, then for each run an anime header built
                        // from the run's first entry, followed by that run's panels.
                        for((date, groups) in groupedHistories) {
                            add(
                                HistoryHeaderDate(date)
                            )
                            for(histories in groups) {
                                add(
                                    HistoryHeaderAnime(histories.first().anime_id, histories.first().anime_meta, histories.first().anime_title)
                                )
                                addAll(histories)
                            }
                        }
                        // After a non-empty load, a sticky manager with callback argument 1 is
                        // installed only if no sticky manager is present.
                        val layoutManager = adapter.recyclerView.layoutManager
                        if(layoutManager !is StickyLayoutManager) adapter.recyclerView.layoutManager =
                            StickyLayoutManager(adapter.recyclerView.context, HistoryHeaderCallback(adapter, 1))

                        adapter.deleteSelected()
                    }
                }
            }
        }
    }
}
