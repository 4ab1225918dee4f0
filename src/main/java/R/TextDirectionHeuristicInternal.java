/*
 * Decides whether the start of a text reads right-to-left. It asks FirstStrong when one was
 * supplied and uses the fixed default when there is no algorithm or no strong character.
 */
package R;

/**
 * androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionHeuristicInternal: asks the
 * algorithm (FirstStrong, or none) and falls back to the default direction when it cannot tell.
 */
public final class TextDirectionHeuristicInternal {
    private final FirstStrong algorithm;
    private final boolean defaultIsRtl;

    public TextDirectionHeuristicInternal(FirstStrong algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }

    /** Whether the first count chars of cs read right-to-left. */
    public final boolean isRtl(CharSequence cs, int count) {
        // Rejects a null text, a negative count, or a count longer than the text; count 5 on a
        // 3-char text throws.
        if (cs == null || count < 0 || cs.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        if (algorithm == null) {
            return defaultIsRtl;
        }
        // Only codes 0 and 1 are definite answers; 2, or any other value, falls back to
        // defaultIsRtl.
        switch (algorithm.checkRtl(cs, 0, count)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return defaultIsRtl;
        }
    }
}
