/*
 * Handles a pick in the subscribed sort menu by matching the item's title against each
 * SubscribedSort's formatted text. The first match is saved, shown and applied, and the current
 * home model is fed through SubscribedCallback to rebuild the list.
 */
package app.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.billing.BillingViewModel;
import app.data.AppPrefs;

import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.user.SubscribedSort;

import ui.subscribed.SubscribedCallback;
import ui.subscribed.SubscribedFragment;

/**
 * The subscribed tab's sort menu: the chosen sort is saved (subscribed_sort), the label shows it
 * and the pinned anime are listed again in that order. kind changes nothing.
 */
public final class SortListener implements PopupMenu.OnMenuItemClickListener {
    public final SubscribedFragment fragment;
    public final int kind;

    public SortListener(SubscribedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String title = String.valueOf(item.getTitle());
        for (SubscribedSort sort : SubscribedSort.values()) {
            // On a match the sort is saved before the list is rebuilt, so anything reading the
            // preference during the rebuild sees the new sort.
            if (sort.toFormattedString().equals(title)) {
                ((DataPref) AppPrefs.subscribedSort.getValue()).set(sort);
                fragment.getBinding().sortText.setText(title);
                HomeModel model = ((BillingViewModel) fragment.viewModelLazy.getValue()).getHomeModel().getValue();
                // With no model loaded yet, only the preference and the label change.
                if (model != null) {
                    new SubscribedCallback(fragment, 0).invoke(model);
                }
                return true;
            }
        }
        // No sort has this title, so the click is left unhandled.
        return false;
    }
}
