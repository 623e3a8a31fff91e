package unnamed;

import java.math.BigInteger;

/** Arithmetic for media times. */
public final class Util {
    private Util() {
    }

    /** timestamp * multiplier / divisor, rounded toward zero, exact where the product overflows a long. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        return BigInteger.valueOf(timestamp).multiply(BigInteger.valueOf(multiplier))
                .divide(BigInteger.valueOf(divisor)).longValue();
    }

    /** value held within [min, max]. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
