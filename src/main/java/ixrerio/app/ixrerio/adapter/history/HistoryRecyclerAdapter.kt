package ixrerio.app.ixrerio.adapter.history

/** The history list adapter under the name some callers use. */
typealias HistoryRecyclerAdapter = app.history.HistoryAdapter
