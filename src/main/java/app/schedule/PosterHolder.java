/*
 * Keeps a poster card's binding beside the RecyclerView holder built on its root view, so binding
 * code reaches the card's views without lookups.
 */
package app.schedule;

import app.binding.PosterBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A schedule poster card (ContentAdapter's poster form). */
public final class PosterHolder extends RecyclerView.ViewHolder {
    public final PosterBinding binding;

    public PosterHolder(PosterBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
