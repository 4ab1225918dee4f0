// Stands in for media3's CustomSpanBundler (not public there): one custom span's range, flags, type code and parameters
// as a Bundle, and the keys of the ruby and emphasis spans' parameters.
package subtitles;

import android.os.Bundle;
import android.text.Spanned;

/**
 * Static helper: bundleSpan records where one span sits in its Spanned and its custom type code,
 * plus an optional parameter bundle built with the RUBY_ or EMPHASIS_ keys.
 */
public final class CustomSpanBundler {
    /**
     * Base-36 strings "0" to "4".
     */
    public static final String KEY_START = Integer.toString(0, Character.MAX_RADIX);
    public static final String KEY_END = Integer.toString(1, Character.MAX_RADIX);
    public static final String KEY_FLAGS = Integer.toString(2, Character.MAX_RADIX);
    public static final String KEY_TYPE = Integer.toString(3, Character.MAX_RADIX);
    public static final String KEY_PARAMS = Integer.toString(4, Character.MAX_RADIX);

    /** RubySpan's parameters: its text and position. */
    public static final String RUBY_TEXT = Integer.toString(0, Character.MAX_RADIX);
    /**
     * The parameter keys start again at "0" because they sit in the nested params bundle, not
     * beside KEY_START.
     */
    public static final String RUBY_POSITION = Integer.toString(1, Character.MAX_RADIX);

    /** TextEmphasisSpan's parameters: mark shape, mark fill and position. */
    public static final String EMPHASIS_MARK_SHAPE = Integer.toString(0, Character.MAX_RADIX);
    public static final String EMPHASIS_MARK_FILL = Integer.toString(1, Character.MAX_RADIX);
    public static final String EMPHASIS_POSITION = Integer.toString(2, Character.MAX_RADIX);

    private CustomSpanBundler() {
    }

    public static Bundle bundleSpan(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        // Spanned returns -1 for a span not attached to spanned, and that -1 is stored as it is.
        bundle.putInt(KEY_START, spanned.getSpanStart(span));
        bundle.putInt(KEY_END, spanned.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        // A null params leaves KEY_PARAMS absent rather than storing null, so a reader must treat
        // a missing key as no parameters.
        if (params != null) {
            bundle.putBundle(KEY_PARAMS, params);
        }
        return bundle;
    }
}
