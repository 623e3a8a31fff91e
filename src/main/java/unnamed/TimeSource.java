package unnamed;

import android.os.SystemClock;

/** The time that drives a {@link StandaloneClock}: milliseconds since boot, counting deep sleep. */
public class TimeSource {
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
