package app.detail.tasks

/** The detail screen's state under the name the detail tasks use. */
typealias DetailState = episodes.EpisodeTasksViewModel
