/*
 * Handles a pick in the genre sort menu: the item's title is matched against each BrowseSort's
 * formatted text, and the first match is set on the view model and shown.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.genre.GenreViewModel;

import ixrerio.app.ixrerio.model.user.BrowseSort;
import ixrerio.app.ixrerio.ui.genre.GenreFragment;

/**
 * The genre screen's sort menu: the chosen sort becomes the view model's sort, the label shows
 * it, and the loaded results are handed out again so the list is re-sorted. kind changes nothing.
 */
public final class SortMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final GenreFragment fragment;
    public final int kind;

    public SortMenuItemListener(GenreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String title = String.valueOf(item.getTitle());
        for (BrowseSort sort : BrowseSort.values()) {
            if (sort.toFormattedString().equals(title)) {
                GenreViewModel viewModel = (GenreViewModel) fragment.viewModel.getValue();
                // The sort is set before the results are re-emitted, so observers that sort them
                // read the new order.
                viewModel.sort = sort;
                fragment.getBinding().sortLabel.setText(title);
                Object results = viewModel.sortLiveData.getValue();
                if (results != null) {
                    // LiveData notifies observers even when given the same object, which is what
                    // makes the list re-sort. With nothing loaded yet, there is nothing to
                    // re-emit.
                    viewModel.sortLiveData.setValue(results);
                }
                return true;
            }
        }
        return false;
    }
}
