// Stand-in for the ad service's event listeners: holds the entries it is given.
package unnamed;

import java.util.Set;

public final class EventListenerSet {
    public final Set<ListenerEntry<EventListener>> entries;

    public EventListenerSet(Set<ListenerEntry<EventListener>> entries) {
        this.entries = entries;
    }
}
