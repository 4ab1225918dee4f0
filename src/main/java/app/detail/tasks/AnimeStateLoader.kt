/*
 * Loads the detail state for one anime id: it casts the fragment's view model, gets the billing
 * view model, then hands a session refresh and a detail fetch to ParallelRunner.runBoth as two
 * blocks.
 */
package app.detail.tasks

import app.concurrent.ParallelRunner
import episodes.EpisodeTasksViewModel
import ixrerio.app.ixrerio.ui.detail.DetailFragment

class AnimeStateLoader(
    private val fragment: DetailFragment,
    private val animeId: Long
) {

    suspend fun load() {
        // Throws ClassCastException unless the view model holds an EpisodeTasksViewModel.
        val state = fragment.viewModel.value as EpisodeTasksViewModel
        val billing = fragment.billingViewModel()
        ParallelRunner.runBoth(
            {
                RepositoryRefresher(billing).refresh()
            },
            {
                ResourceFetchTask(animeId, state).fetch()
            }
        )
    }

}
