package unnamed;

import java.util.Set;

/** Builds a ConfigListenerSet from what it is given, on every call. */
public final class ConfigListenerSetFactory implements Factory<ConfigListenerSet> {
    public final Provider<Set<ListenerEntry<ConfigListener>>> entriesProvider;

    public ConfigListenerSetFactory(Provider<Set<ListenerEntry<ConfigListener>>> entriesProvider) {
        this.entriesProvider = entriesProvider;
    }

    @Override
    public final ConfigListenerSet get() {
        return new ConfigListenerSet(entriesProvider.get());
    }
}
