/*
 * Integer range clamping.
 */
package unnamed;

public final class MathUtil {

    private MathUtil() {
    }

    /** Clamps value to min..max. */
    public static int constrainToRange(int value, int min, int max) {
        // For 0..10, 15 gives 10 and -3 gives 0.
        return Math.min(Math.max(value, min), max);
    }
}
