// Stands in for media3's TextEmphasisSpan: emphasis marks (shape, fill, position) over the spanned text.
package subtitles;

public final class TextEmphasisSpan {
    public static final String KEY_MARK_SHAPE = Integer.toString(0, Character.MAX_RADIX);
    public static final String KEY_MARK_FILL = Integer.toString(1, Character.MAX_RADIX);
    public static final String KEY_POSITION = Integer.toString(2, Character.MAX_RADIX);

    public final int markShape;
    public final int markFill;
    public final int position;

    public TextEmphasisSpan(int markShape, int markFill, int position) {
        this.markShape = markShape;
        this.markFill = markFill;
        this.position = position;
    }
}
