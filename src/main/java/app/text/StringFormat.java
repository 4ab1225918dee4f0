/*
 * Joins two values with String.valueOf, so format(3, "K") gives "3K", and null on either side
 * becomes "null".
 */
package app.text;

/** The string-concatenation outline: format(a, b) and append(a, b) are a + b. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String append(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
