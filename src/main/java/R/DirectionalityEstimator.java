/*
 * Steps backward through a character sequence one code point at a time and reports each code
 * point's bidirectional category, using a precomputed table for low chars. The caller sets
 * charIndex to the starting position. Each dirTypeBackward call moves charIndex left past what it
 * read and leaves the last char read in lastChar.
 */
package R;

/**
 * androidx.core.text.BidiFormatter's DirectionalityEstimator: walks a text by code point and
 * reports each one's java.lang.Character directionality.
 */
public final class DirectionalityEstimator {
    /** Directionality of every char below U+0700, looked up once. */
    public static final byte[] DIR_TYPE_CACHE = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++) {
            DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int charIndex;
    public char lastChar;

    public DirectionalityEstimator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Directionality of the code point before charIndex, moving charIndex back over it. */
    public final byte dirTypeBackward() {
        // charIndex must be above zero. A low surrogate means the code point began earlier, so
        // codePointBefore reads the whole pair and charCount steps back two, or one for an
        // unpaired surrogate.
        this.lastChar = this.text.charAt(this.charIndex - 1);
        if (Character.isLowSurrogate(this.lastChar)) {
            int codePoint = Character.codePointBefore(this.text, this.charIndex);
            this.charIndex -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.charIndex--;
        char ch = this.lastChar;
        // Chars inside the table use the cached byte and all others are computed, giving the same
        // value either way.
        return ch < 0x700 ? DIR_TYPE_CACHE[ch] : Character.getDirectionality(ch);
    }
}
