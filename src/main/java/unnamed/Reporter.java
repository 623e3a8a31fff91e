package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports the events its tracker recorded, under the reporter's name. */
public class Reporter {
    private final Tracker tracker = new Tracker();

    static Tracker tracker(Reporter reporter) {
        return reporter.tracker;
    }

    /** Records events with their times and logs them on report. */
    static final class Tracker {
        private final Map<String, Long> events = new LinkedHashMap<>();

        void recordEvent(String event, long time) {
            events.put(event, time);
        }

        void report(String name) {
            ClientLogger.log(name + ": " + events);
        }
    }
}
