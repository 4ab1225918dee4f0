package app.home;

import S1.Y_2;

import androidx.cardview.widget.CardView;

import app.binding.MainBinding;

public final class ProductHolder extends Y_2 {
    public final ContentAdapter adapter;
    public final MainBinding binding;

    public ProductHolder(ContentAdapter adapter, MainBinding binding) {
        // binding.root must be a CardView; any other root throws ClassCastException here.
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
