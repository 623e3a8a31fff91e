/*
 * Shares one instance that reports System.currentTimeMillis as the wall-clock time.
 */
package unnamed;

/** The wall clock, in milliseconds. */
public final class TimeProvider {
    private static final TimeProvider INSTANCE = new TimeProvider();

    public static TimeProvider getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
