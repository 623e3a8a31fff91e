// Stand-in for the ad service's dispatcher: holds the parts it is given.
package unnamed;

public final class Dispatcher {
    public final Scheduler scheduler;
    public final Cache cache;
    public final SourceListenerSet sources;
    public final EventListenerSet events;
    public final Object dependency;
    public final AdLoader loader;
    public final AdStore store;
    public final ConfigListenerSet configs;

    public Dispatcher(Scheduler scheduler, Cache cache, SourceListenerSet sources, EventListenerSet events, Object dependency, AdLoader loader, AdStore store, ConfigListenerSet configs) {
        this.scheduler = scheduler;
        this.cache = cache;
        this.sources = sources;
        this.events = events;
        this.dependency = dependency;
        this.loader = loader;
        this.store = store;
        this.configs = configs;
    }
}
