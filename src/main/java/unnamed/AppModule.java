/*
 * Each static method wraps one field in a Provider lambda that reads the module when called. Since
 * the fields are final, every get returns the object given to the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The app's common executor, client, config and clock, shared by the graphs built on it. */
public final class AppModule {
    public final Executor executor;
    public final Client client;
    public final Options config;
    public final Clock clock;

    public AppModule(Executor executor, Client client, Options config, Clock clock) {
        this.executor = executor;
        this.client = client;
        this.config = config;
        this.clock = clock;
    }

    /**
     * A null executor passed to the constructor comes back as null, because nothing here checks
     * it.
     */
    public static Provider<Executor> commonExecutor(AppModule module) {
        return () -> module.executor;
    }

    public static Provider<Client> commonClient(AppModule module) {
        return () -> module.client;
    }

    public static Provider<Options> commonConfig(AppModule module) {
        return () -> module.config;
    }

    public static Provider<Clock> commonClock(AppModule module) {
        return () -> module.clock;
    }
}
