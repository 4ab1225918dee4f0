package app.schedule;

import app.binding.PosterBinding;
import app.recycler.BaseViewHolder;

/** A schedule poster card (ContentAdapter's poster form). */
public final class PosterHolder extends BaseViewHolder {
    public final PosterBinding binding;

    public PosterHolder(PosterBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
