/*
 * Number-formatting helpers for the app's text output.
 */
package extensions;

/** Small helpers of the app's formatting code. */
public final class Extensions {
    private Extensions() {
    }

    /** The value in decimal, left-padded with zeros to at least count digits. */
    public static String paddedValue(int count, long value) {
        StringBuilder digits = new StringBuilder(Long.toString(value));
        // For example, paddedValue(3, 7) gives "007", and a value that already has enough digits,
        // such as (2, 123), comes back unchanged.
        while (digits.length() < count) {
            digits.insert(0, '0');
        }
        return digits.toString();
    }
}
