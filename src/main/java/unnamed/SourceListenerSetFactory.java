package unnamed;

import java.util.Set;

/** Builds a SourceListenerSet from what it is given, on every call. */
public final class SourceListenerSetFactory implements Factory<SourceListenerSet> {
    public final Provider<Set<ListenerEntry<SourceListener>>> entriesProvider;

    public SourceListenerSetFactory(Provider<Set<ListenerEntry<SourceListener>>> entriesProvider) {
        this.entriesProvider = entriesProvider;
    }

    @Override
    public final SourceListenerSet get() {
        return new SourceListenerSet(entriesProvider.get());
    }
}
