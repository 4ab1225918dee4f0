package z8;

/**
 * One token of a duration pattern: a field letter (or a literal StringBuilder) and how many times
 * it repeats, as the duration formatter in app.ads.TimeUtils builds and reads them.
 */
public final class a_2 {
    public final Object a;
    public int b;

    public a_2(Object value) {
        this.a = value;
        this.b = 1;
    }

    /** Whether any token holds the given field letter. */
    public static boolean a(a_2[] tokens, Object value) {
        for (a_2 token : tokens) {
            if (token.a == value || token.a.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
