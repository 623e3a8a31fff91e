// Stand-in for the ad service's source listeners: holds the entries it is given.
package unnamed;

import java.util.Set;

public final class SourceListenerSet {
    public final Set<ListenerEntry<SourceListener>> entries;

    public SourceListenerSet(Set<ListenerEntry<SourceListener>> entries) {
        this.entries = entries;
    }
}
