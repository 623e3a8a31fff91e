// Stand-in for the ad service's config listeners: holds the entries it is given.
package unnamed;

import java.util.Set;

public final class ConfigListenerSet {
    public final Set<ListenerEntry<ConfigListener>> entries;

    public ConfigListenerSet(Set<ListenerEntry<ConfigListener>> entries) {
        this.entries = entries;
    }
}
