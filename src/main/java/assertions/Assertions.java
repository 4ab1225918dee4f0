// Stands in for media3's Assertions (androidx.media3.common.util.Assertions), handing on to it.
package assertions;

public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
