/*
 * Holds the anime detail in LiveData, empty until the first value is set, and keeps it across
 * configuration changes as a ViewModel.
 */
package episodes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ixrerio.app.ixrerio.model.anime.AnimeDetail

/** The detail screen's state: the full anime detail once the server has sent it. */
class EpisodeTasksViewModel : ViewModel() {
    @JvmField
    val liveData = MutableLiveData<AnimeDetail>()
}
