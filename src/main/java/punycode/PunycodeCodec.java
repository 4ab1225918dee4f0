package punycode;

import okio.ByteString;

/**
 * Punycode helpers: the ACE prefix, bias adaptation and digit encoding.
 */
public abstract class PunycodeCodec {
    public static final ByteString ACE_PREFIX;

    static {
        ACE_PREFIX = ByteString.encodeUtf8("xn--");
    }

    // Recomputes the bias after each encoded delta.
    public static int adapt(int delta, int numPoints, boolean firstTime) {
        // The first delta is scaled down far harder (divided by 700) than later ones, which are
        // only halved.
        delta = firstTime ? delta / 700 : delta / 2;
        // numPoints must be nonzero, or this throws ArithmeticException.
        delta += delta / numPoints;

        int k = 0;
        // For example, delta 1000 gives one pass (k = 36, delta = 28), so the bias is 36 + 1008 /
        // 66 = 51.
        while (delta > 455) {
            delta /= 35;
            k += 36;
        }

        return k + (36 * delta) / (delta + 38);
    }

    // Maps 0..25 to 'a'..'z' and 26..35 to '0'..'9'.
    public static int digitToBasic(int digit) {
        if (digit < 26) {
            return 'a' + digit;
        } else if (digit < 36) {
            // 26 + 22 = 48, which is '0', so 26..35 map to '0'..'9'.
            return digit + 22;
        } else {
            throw new IllegalStateException("unexpected digit: " + digit);
        }
    }
}
