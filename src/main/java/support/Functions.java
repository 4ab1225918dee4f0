/*
 * Stores only the kind it is built with and does nothing else.
 */
package support;

/** Kind-numbered helper object the punycode piece holds (kind 6 for CharPairReader). */
public final class Functions {
    public final int kind;

    public Functions(int kind) {
        this.kind = kind;
    }
}
