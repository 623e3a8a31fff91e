// Stand-in for the storage backend's connector: holds the parts it is given.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class Connector {
    public final Context context;
    public final Executor executor;
    public final Clock commonClock;
    public final Pipeline<Request, Response> pipeline;
    public final Client client;
    public final Policy policy;
    public final Clock clock;

    public Connector(Context context, Executor executor, Clock commonClock, Pipeline<Request, Response> pipeline, Client client, Policy policy, Clock clock) {
        this.context = context;
        this.executor = executor;
        this.commonClock = commonClock;
        this.pipeline = pipeline;
        this.client = client;
        this.policy = policy;
        this.clock = clock;
    }
}
