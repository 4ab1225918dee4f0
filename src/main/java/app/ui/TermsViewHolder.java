/*
 * Holds pager page 2, built from the option layout, with its ListBinding and the adapter whose
 * callbacks its two cards use on bind.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;

public final class TermsViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final ListBinding binding;

    public TermsViewHolder(HomeAdapter homeAdapter, ListBinding listBinding) {
        super(listBinding.rootView);
        this.adapter = homeAdapter;
        this.binding = listBinding;
    }
}
