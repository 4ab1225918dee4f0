/*
 * Stores the holder, kind and poster untyped and resolves them only on click, casting each to the
 * types its kind requires. A holder or poster that doesn't match the kind throws
 * ClassCastException when tapped, not when the listener is made.
 */
package app.browse;

import android.view.View;

import app.home.adapter.PosterViewHolder2;

import ixrerio.app.ixrerio.model.anime.BrowsePoster;
import ixrerio.app.ixrerio.model.anime.Poster;

/**
 * A poster card's click: hands the card's poster to its holder's callback. kind 0 is a browse
 * card (its BrowsePoster goes on as a Poster, the type the genre screen's handler takes), 5 a
 * ranked home card, anything else a PosterViewHolder2 card.
 */
public final class PosterClick implements View.OnClickListener {
    public final Object holder;
    public final int kind;
    public final Object poster;

    public PosterClick(Object holder, int kind, Object poster) {
        this.holder = holder;
        this.kind = kind;
        this.poster = poster;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PosterViewHolder) this.holder).getListener().invoke(((BrowsePoster) this.poster).toPoster());
                return;
            // Case 5 reads the public onPosterClick field of app.home.adapter.PosterViewHolder,
            // not this package's holder of the same simple name.
            case 5:
                ((app.home.adapter.PosterViewHolder) this.holder).onPosterClick.invoke((Poster) this.poster);
                return;
            default:
                ((PosterViewHolder2) this.holder).getOnPosterClick().invoke((Poster) this.poster);
        }
    }
}
