package app.ui;

import S1.Y_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FormBinding;

/**
 * The binding root must be a ConstraintLayout, or the constructor cast throws.
 */
public final class ItemViewHolder extends Y_2 {
    public final HomeAdapter adapter;
    public final FormBinding binding;

    public ItemViewHolder(HomeAdapter homeAdapter, FormBinding formBinding) {
        super((ConstraintLayout) formBinding.rootView);
        this.adapter = homeAdapter;
        this.binding = formBinding;
    }
}
