/*
 * Holds a poster section binding together with the Glide request manager and click handler it is
 * given. Its item view is the binding's root, and it defines no binding logic of its own.
 */
package app.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.binding.PosterSectionBinding;
import app.home2.HomeResultHandler;

public final class PosterViewHolder extends RecyclerView.ViewHolder {

    public final com.bumptech.glide.RequestManager glide;
    public final PosterSectionBinding binding;
    public final HomeResultHandler onPosterClick;

    public PosterViewHolder(@NonNull com.bumptech.glide.RequestManager glide,
                            @NonNull PosterSectionBinding binding,
                            @NonNull HomeResultHandler onPosterClick) {
        super(binding.root);
        this.glide = glide;
        this.binding = binding;
        this.onPosterClick = onPosterClick;
    }


}
