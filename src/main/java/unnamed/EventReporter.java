package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps, for each reported label, the time elapsed since the tick it was reported against. */
public class EventReporter {
    public final Map<String, Long> elapsed = new LinkedHashMap<>();

    public void reportTick(EventTick tick, long timestamp, String... labels) {
        for (String label : labels) {
            elapsed.put(label, timestamp - tick.time);
        }
    }
}
