/*
 * Tells a GridLayoutManager how many spans each card of the ranked row takes.
 */
package app.settings;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of the ranked poster row, a horizontal grid of two rows: the first (tall, 4:7) card
 * takes both rows, every later card one.
 */
public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public SpanLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getSpanSize(int position) {
        // Positions 0, 1, 2 get 2, 1, 1; with a span count of 2, the first card fills the whole
        // cross axis.
        return position == 0 ? 2 : 1;
    }
}
