/*
 * Provides one static lerp. With base equal to start, fraction 0 gives start and 1 gives end;
 * lerp(10, 2, 0.5f, 2) = (10 - 2) * 0.5 + 2 = 6.
 */
package numeric;

/** Linear interpolation as ArgbEvaluatorCompat writes it. */
public final class Interpolation {
    private Interpolation() {
    }

    /** (end - start) * fraction + base; callers pass start as base. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
