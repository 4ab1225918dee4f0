/*
 * Holds the genre screen's sort state: the chosen BrowseSort, starting at LATEST, a coroutine Job
 * slot, and LiveData for the sort. sortLiveDataView is the very same object as sortLiveData, not a
 * copy.
 */
package app.genre;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ixrerio.app.ixrerio.model.user.BrowseSort;

public final class GenreViewModel extends ViewModel {

    public final MutableLiveData sortLiveData = new MutableLiveData();

    public Job loader;

    public BrowseSort sort = BrowseSort.LATEST;

    public final MutableLiveData sortLiveDataView;

    public GenreViewModel(){
        super();
        this.sortLiveDataView = this.sortLiveData;
    }
}
