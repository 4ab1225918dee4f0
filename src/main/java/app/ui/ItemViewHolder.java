/*
 * Holds pager page 0, built from the intro welcome layout, and keeps its FormBinding and owning
 * adapter so that a click can advance the pager.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FormBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final FormBinding binding;

    public ItemViewHolder(HomeAdapter homeAdapter, FormBinding formBinding) {
        super((ConstraintLayout) formBinding.rootView);
        this.adapter = homeAdapter;
        this.binding = formBinding;
    }
}
