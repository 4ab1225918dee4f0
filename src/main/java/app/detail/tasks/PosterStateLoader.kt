/*
 * Loads the detail state for a poster in the same way as the anime-id loader, but takes the id
 * from the Poster. The billing session refresh and the detail fetch into EpisodeTasksViewModel go
 * to ParallelRunner.runBoth as two blocks.
 */
package app.detail.tasks

import app.concurrent.ParallelRunner
import episodes.EpisodeTasksViewModel
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.ui.detail.DetailFragment

class PosterStateLoader(
    private val fragment: DetailFragment,
    private val poster: Poster
) {

    suspend fun load() {
        // Throws ClassCastException if the view model holds anything other than an EpisodeTasksViewModel.
        val state = fragment.viewModel.value as EpisodeTasksViewModel
        val billing = fragment.billingViewModel()
        ParallelRunner.runBoth(
            {
                RepositoryRefresher(billing).refresh()
            },
            {
                ResourceFetchTask(poster.id, state).fetch()
            }
        )
    }

}
