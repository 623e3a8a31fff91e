/*
 * Wires the object graph behind the ad service from an app module, a core module, an activity
 * module and a service context. The constructor assigns each provider after every provider it
 * takes. Listener sets built from CoreModule contributions, the loader, the ad store and the
 * config listener set all feed the dispatcher. The dispatcher, the activity-module providers and
 * the app module's common executor then feed serviceProvider, which getAdService reads.
 */
package unnamed;

import java.util.Set;

public final class CoreComponent implements AdServiceComponent {

    public final CoreComponent self = this;
    public final AppModule appModule;
    public final CoreModule coreModule;
    public final ActivityModule activityModule;
    public final Provider<Scheduler> clock;
    public final Provider<Cache> executor;
    public final Provider<Set<ListenerEntry<SourceListener>>> sourceSet;
    public final Provider<SourceListenerSet> sourceFactory;
    public final Provider<Set<ListenerEntry<EventListener>>> eventSet;
    public final Provider<EventListenerSet> eventFactory;
    public final Provider<String> tagProvider;
    public final Provider<LimitConfig> limitProvider;
    public final Provider<AdLoader> loader;
    public final Provider<AdStore> adProvider;
    public final Provider<Set<ListenerEntry<ConfigListener>>> configSet;
    public final Provider<ConfigListenerSet> configFactory;
    public final Provider<Dispatcher> dispatcher;
    public final Provider<ActivityListener> listenerProvider;
    public final Provider<Runnable> runnableProvider;
    public final Provider<AdServiceImpl> serviceProvider;

    public CoreComponent(AppModule appModule, CoreModule coreModule, AdServiceContext context,
                          ActivityModule activityModule, Builder builder) {
        this.appModule = appModule;
        this.coreModule = coreModule;
        this.activityModule = activityModule;

        // instantiation of the provider's factories

        clock = new SchedulerFactory(context);

        executor = new CacheFactory(context);

        // The two builder arguments match the chained calls: (0, 2) here for two collections, (4,
        // 3) for events with four addSingle and three addCollection calls, and (1, 1) for config.
        sourceSet = SetProviderFactory.builder(0, 2).addCollection(CoreModule.primarySourceListeners(coreModule)).addCollection(CoreModule.secondarySourceListeners(coreModule)).build();
        sourceFactory = CachedProvider.wrap(new SourceListenerSetFactory(sourceSet));
        eventSet = SetProviderFactory.builder(4, 3).addSingle(CoreModule.firstEventListener(coreModule)).addSingle(CoreModule.secondEventListener(coreModule)).addSingle(CoreModule.thirdEventListener(coreModule)).
                addCollection(CoreModule.firstEventListeners(coreModule)).addCollection(CoreModule.secondEventListeners(coreModule)).addCollection(CoreModule.thirdEventListeners(coreModule)).addSingle(CoreModule.fourthEventListener(coreModule)).build();
        eventFactory = CachedProvider.wrap(new EventListenerSetFactory(eventSet));

        tagProvider = new TagFactory(context);
        limitProvider = new LimitConfigFactory(context);

        loader = new AdLoaderFactory(executor, tagProvider, CoreModule.adLoaderDependency(coreModule), limitProvider);

        adProvider = CachedProvider.wrap(AdStoreFactory.create());

        configSet = SetProviderFactory.builder(1, 1).addCollection(CoreModule.configListeners(coreModule)).addSingle(CoreModule.configListener(coreModule)).build();
        configFactory = new ConfigListenerSetFactory(configSet);
        // Every argument must already be assigned before this line, because a blank final field
        // can't be read first. That rule fixes the dispatcher's place after clock, executor, both
        // listener sets, loader, adProvider and configFactory.
        dispatcher = new DispatcherFactory(clock, executor, sourceFactory, eventFactory, CoreModule.dispatcherDependency(coreModule), loader, adProvider, configFactory);

        listenerProvider = new ActivityListenerFactory(activityModule);
        runnableProvider = new ActivityRunnableFactory(activityModule);
        serviceProvider = CachedProvider.wrap(new AdServiceFactory(dispatcher, listenerProvider, runnableProvider, AppModule.commonExecutor(appModule)));
    }

    @Override
    public final AdService getAdService() {
        // The null check makes a missing service fail here instead of being handed to the caller.
        AdServiceImpl service = serviceProvider.get();
        Preconditions.checkNotNull(service);
        return service;
    }
}
