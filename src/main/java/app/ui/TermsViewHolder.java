package app.ui;

import S1.Y_2;

import app.binding.ListBinding;

public final class TermsViewHolder extends Y_2 {
    public final HomeAdapter adapter;
    public final ListBinding binding;

    public TermsViewHolder(HomeAdapter homeAdapter, ListBinding listBinding) {
        super(listBinding.rootView);
        this.adapter = homeAdapter;
        this.binding = listBinding;
    }
}
