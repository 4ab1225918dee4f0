/*
 * View holder for a card row that keeps its ContentAdapter, the binding, and four colors resolved
 * once at construction from the card's context, so code binding the row can read them as plain
 * ints. The binding's root must be a CardView, or the cast in the constructor throws
 * ClassCastException.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;

import app.binding.MainBinding;
import app.home.ContentAdapter;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter callback;
    public final MainBinding binding;
    public final int primaryColor;
    public final int secondaryColor;
    public final int accentColor;
    public final int highlightColor;

    public CardHolder(ContentAdapter contentAdapter, MainBinding mainBinding) {
        super((CardView) mainBinding.root);
        CardView cardView = (CardView) mainBinding.root;

        this.callback = contentAdapter;
        this.binding = mainBinding;

        // Each color is looked up through the card's own context, so the values follow that
        // context's theme; a missing resource id throws here rather than at bind time.
        primaryColor = cardView.getContext().getColor(2131099793);
        secondaryColor = cardView.getContext().getColor(2131099693);
        accentColor = cardView.getContext().getColor(2131100493);
        highlightColor = cardView.getContext().getColor(2131100494);
    }
}
