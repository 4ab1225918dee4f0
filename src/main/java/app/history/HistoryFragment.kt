package app.history

/** The history tab under the name the history2 tasks use. */
typealias HistoryFragment = app.history2.HistoryFragment
