// Stand-in for a listener paired with the executor it runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerPair<L> {
    public final L listener;
    public final Executor executor;

    public ListenerPair(L listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
