package app.ui;

import S1.Y_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;

/**
 * The binding root must be a ConstraintLayout, or the constructor cast throws.
 */
public final class HeaderViewHolder extends Y_2 {
    public final HomeAdapter adapter;
    public final MainBinding binding;

    public HeaderViewHolder(HomeAdapter homeAdapter, MainBinding mainBinding) {
        super((ConstraintLayout) mainBinding.rootView);
        this.adapter = homeAdapter;
        this.binding = mainBinding;
    }
}
