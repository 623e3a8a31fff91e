// Stand-in for the ad service: holds the parts it is given and serves no ad.
package unnamed;

import java.util.concurrent.Executor;

public final class AdServiceImpl implements AdService {
    public final Dispatcher dispatcher;
    public final ActivityListener listener;
    public final Runnable runnable;
    public final Executor executor;

    public AdServiceImpl(Dispatcher dispatcher, ActivityListener listener, Runnable runnable, Executor executor) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.runnable = runnable;
        this.executor = executor;
    }
}
