/*
 * Holds one pattern element and its repeat count, which starts at 1 for a single occurrence.
 */
package duration;

/**
 * One token of a duration pattern: a field letter (or a literal StringBuilder) and how many times
 * it repeats, as the duration formatter in app.ads.TimeUtils builds and reads them.
 */
public final class DurationToken {
    public final Object value;
    public int count;

    public DurationToken(Object value) {
        this.value = value;
        this.count = 1;
    }

    /** Whether any token holds the given field letter. */
    public static boolean containsTokenWithValue(DurationToken[] tokens, Object value) {
        for (DurationToken token : tokens) {
            // Identity is tried first, then equals, so a boxed letter equal to the token's matches
            // even when it is a different object.
            if (token.value == value || token.value.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
