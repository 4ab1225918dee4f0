package R;

/**
 * androidx.core.text.BidiFormatter's DirectionalityEstimator: walks a text by code point and
 * reports each one's java.lang.Character directionality.
 */
public final class a_2 {
    /** Directionality of every char below U+0700, looked up once. */
    public static final byte[] e = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++) {
            e[i] = Character.getDirectionality(i);
        }
    }

    /** The text, its length, the current index and the last char read. */
    public final CharSequence a;
    public final int b;
    public int c;
    public char d;

    public a_2(CharSequence text) {
        this.a = text;
        this.b = text.length();
    }

    /** Directionality of the code point before index c, moving c back over it. */
    public final byte a() {
        this.d = this.a.charAt(this.c - 1);
        if (Character.isLowSurrogate(this.d)) {
            int codePoint = Character.codePointBefore(this.a, this.c);
            this.c -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.c--;
        char ch = this.d;
        return ch < 0x700 ? e[ch] : Character.getDirectionality(ch);
    }
}
