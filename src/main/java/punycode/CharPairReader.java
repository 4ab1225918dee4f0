package punycode;

import support.Functions;

/**
 * Reads a 14-bit value stored as two consecutive chars of seven bits each.
 */
public abstract class CharPairReader {
    public final static Functions pool = new Functions(6);

    /**
     * Requires startIndex + 1 < length, and each char should stay below 128. For example, chars 1
     * and 2 give (1 << 7) + 2 = 130.
     */
    public static final int readCharPair(String $receiver, int startIndex) {
        char a = $receiver.charAt(startIndex);
        char b = $receiver.charAt(startIndex + 1);
        return (a << 7) + b;
    }
}
