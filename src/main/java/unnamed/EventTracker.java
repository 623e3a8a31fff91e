/*
 * Records when named events happen and reports the time between linked events through the
 * delegate. reportEvent looks up the tick stored for previousLabel and reports it with the new
 * timestamp and label. It then stores a fresh tick under label, so a chain of calls measures each
 * step from the one before.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class EventTracker
{
    public final EventReporter delegate;
    public final Map<String, EventTick> entries;
    
    public EventTracker(final EventReporter delegate) {
        this.delegate = delegate;
        this.entries = new HashMap<>();
    }
    
    public final EventReporter getDelegate() {
        return this.delegate;
    }
    
    public final void register(final String label, final EventTick tick) {
        this.entries.put(label, tick);
    }
    
    public final void reportEvent(final String label, final String previousLabel, final long timestamp) {
        final EventTick previousTick = this.entries.get(previousLabel);
        // An unknown previousLabel reports nothing, but the new event is still recorded.
        if (previousTick != null) {
            this.delegate.reportTick(previousTick, timestamp, label);
        }
        // Replaces any tick already stored under the same label.
        this.entries.put(label, new EventTick(timestamp, null, null));
    }
}
