// Stands in for media3's RubySpan: ruby text shown beside the spanned text, at a position.
package subtitles;

public final class RubySpan {
    public static final String KEY_TEXT = Integer.toString(0, Character.MAX_RADIX);
    public static final String KEY_POSITION = Integer.toString(1, Character.MAX_RADIX);

    public final String text;
    public final int position;

    public RubySpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
