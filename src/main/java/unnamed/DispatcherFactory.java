/*
 * Builds a Dispatcher from eight providers. Each get reads every provider once and passes the
 * values positionally, in field order. No instance is kept, so each call yields a new Dispatcher
 * and repeats any work the providers do.
 */
package unnamed;

/** Builds a Dispatcher from what it is given, on every call. */
public final class DispatcherFactory implements Factory<Dispatcher> {
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<SourceListenerSet> sourceProvider;
    public final Provider<EventListenerSet> eventProvider;
    /**
     * Supplies a plain Object in the fifth argument position. CoreModule.dispatcherDependency
     * returns a provider of exactly this type.
     */
    public final Provider<Object> dependencyProvider;
    public final Provider<AdLoader> loaderProvider;
    public final Provider<AdStore> storeProvider;
    /**
     * When this is a ConfigListenerSetFactory, each Dispatcher receives a newly built
     * ConfigListenerSet.
     */
    public final Provider<ConfigListenerSet> configProvider;

    public DispatcherFactory(Provider<Scheduler> schedulerProvider, Provider<Cache> cacheProvider, Provider<SourceListenerSet> sourceProvider, Provider<EventListenerSet> eventProvider, Provider<Object> dependencyProvider, Provider<AdLoader> loaderProvider, Provider<AdStore> storeProvider, Provider<ConfigListenerSet> configProvider) {
        this.schedulerProvider = schedulerProvider;
        this.cacheProvider = cacheProvider;
        this.sourceProvider = sourceProvider;
        this.eventProvider = eventProvider;
        this.dependencyProvider = dependencyProvider;
        this.loaderProvider = loaderProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Dispatcher get() {
        return new Dispatcher(schedulerProvider.get(), cacheProvider.get(), sourceProvider.get(), eventProvider.get(), dependencyProvider.get(),
                loaderProvider.get(), storeProvider.get(), configProvider.get());
    }
}
