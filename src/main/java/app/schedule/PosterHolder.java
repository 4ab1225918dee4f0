package app.schedule;

import app.binding.PosterBinding;
import S1.Y_2;

/** A schedule poster card (ContentAdapter's poster form). */
public final class PosterHolder extends Y_2 {
    public final PosterBinding binding;

    public PosterHolder(PosterBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
