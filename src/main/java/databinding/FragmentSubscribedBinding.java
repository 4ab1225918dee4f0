/*
 * Keeps the subscribed tab's root layout and six child views in final fields. The constructor
 * receives them ready-made and stores them without any checks.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The subscribed tab (layout fragment_subscribed): "Total (n)", the sort button with the current
 * sort's label, the grid of pinned anime and the empty state shown when there are none.
 */
public final class FragmentSubscribedBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so any kind of view can serve as the empty state.
     */
    public final View emptyText;
    public final LinearLayout sortButton;
    public final TextView sortText;
    public final RecyclerView recyclerView;
    public final TextView totalText;
    public final TextView titleText;

    public FragmentSubscribedBinding(ConstraintLayout root, View emptyText, LinearLayout sortButton, TextView sortText,
            RecyclerView recyclerView, TextView totalText, TextView titleText) {
        this.root = root;
        this.emptyText = emptyText;
        this.sortButton = sortButton;
        this.sortText = sortText;
        this.recyclerView = recyclerView;
        this.totalText = totalText;
        this.titleText = titleText;
    }

    /**
     * Returns the root ConstraintLayout as a View, as the ViewBinding interface requires.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
