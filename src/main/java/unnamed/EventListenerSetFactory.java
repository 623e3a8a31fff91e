package unnamed;

import java.util.Set;

/** Builds a EventListenerSet from what it is given, on every call. */
public final class EventListenerSetFactory implements Factory<EventListenerSet> {
    public final Provider<Set<ListenerEntry<EventListener>>> entriesProvider;

    public EventListenerSetFactory(Provider<Set<ListenerEntry<EventListener>>> entriesProvider) {
        this.entriesProvider = entriesProvider;
    }

    @Override
    public final EventListenerSet get() {
        return new EventListenerSet(entriesProvider.get());
    }
}
