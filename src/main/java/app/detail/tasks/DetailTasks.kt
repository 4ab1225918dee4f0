/*
 * Extension launchers that tie the detail screen's work to the view lifecycle scope, so each job
 * is cancelled when the fragment's view is destroyed. launchSubscribe runs its two steps in order
 * in one coroutine, so the reload starts only after the subscribe call returns. The JvmName lets
 * Java callers reach these as static methods of DetailTasks.
 */
@file:JvmName("DetailTasks")

package app.detail.tasks

import androidx.lifecycle.lifecycleScope
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail
import ixrerio.app.ixrerio.ui.detail.DetailFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads the full detail of the anime into the screen's EpisodeTasksViewModel (session refresh alongside). */
fun DetailFragment.launchLoad(animeId: Long): Job = viewLifecycleOwner.lifecycleScope.launch {
    AnimeStateLoader(this@launchLoad, animeId).load()
}

/** Colours the screen from the cover of the partial detail. */
fun DetailFragment.launchPalette(detail: PartialAnimeDetail): Job = viewLifecycleOwner.lifecycleScope.launch {
    PosterPaletteLoader(this, binding!!, detail, this@launchPalette).load()
}

/**
 * Pins or unpins the anime on the server, then reloads the detail so the button shows the state
 * the server keeps.
 */
fun DetailFragment.launchSubscribe(detail: AnimeDetail, subscribe: Boolean): Job = viewLifecycleOwner.lifecycleScope.launch {
    AnimeSubscribeTask(detail, subscribe, this@launchSubscribe).subscribeAnime()
    AnimeStateLoader(this@launchSubscribe, detail.id).load()
}
