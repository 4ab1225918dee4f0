/*
 * Holds the pager's page 1, built from the inflated main layout; the adapter reference lets
 * binding wire the page's button to that adapter's ViewPager2.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final MainBinding binding;

    public HeaderViewHolder(HomeAdapter homeAdapter, MainBinding mainBinding) {
        super((ConstraintLayout) mainBinding.rootView);
        this.adapter = homeAdapter;
        this.binding = mainBinding;
    }
}
