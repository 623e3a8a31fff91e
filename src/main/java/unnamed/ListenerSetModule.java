package unnamed;

import java.util.Collections;
import java.util.Set;

/** Provides the listener set of a delegate: the delegate paired with its executor. */
public final class ListenerSetModule {
    public static Set<ListenerPair<Listener>> provideListeners(ListenerDelegate delegate, TaskExecutor executor) {
        return Collections.singleton(new ListenerPair<>(delegate, executor));
    }
}
