/*
 * Holds a product card's binding and the adapter that created it, handing the binding's CardView
 * root to RecyclerView as the item view.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;

import app.binding.MainBinding;

public final class ProductHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final MainBinding binding;

    public ProductHolder(ContentAdapter adapter, MainBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
