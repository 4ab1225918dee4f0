package app.settings;

/**
 * Span sizes of the ranked poster row, a horizontal grid of two rows: the first (tall, 4:7) card
 * takes both rows, every later card one.
 */
public final class SpanLookup extends E4.d_2 {
    public final int kind;

    public SpanLookup(int kind) {
        super(kind);
        this.kind = kind;
    }

    @Override
    public final int k(int position) {
        return position == 0 ? 2 : 1;
    }
}
