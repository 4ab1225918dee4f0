/*
 * Scans a range of characters in order and stops at the first one whose bidirectional class is
 * strong, embeddings and overrides included. It returns a three-way code that callers map to a
 * direction.
 */
package R;

/**
 * androidx.core.text.TextDirectionHeuristicsCompat.FirstStrong: the first strong character (or
 * embedding/override code) decides. checkRtl answers 0 for right-to-left, 1 for left-to-right and
 * 2 when no such character is found.
 */
public final class FirstStrong {
    public static final FirstStrong INSTANCE = new FirstStrong();

    public final int checkRtl(CharSequence cs, int start, int count) {
        int result = 2;
        // The condition stops the loop as soon as result leaves 2. For "1a", the digit matches no
        // case and is skipped, then 'a' gives 1. A count of 0 returns 2 without reading anything.
        for (int i = start, end = start + count; i < end && result == 2; i++) {
            // Classifies single chars, not code points, so each half of a surrogate pair is looked
            // up on its own.
            switch (Character.getDirectionality(cs.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    result = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    result = 0;
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
