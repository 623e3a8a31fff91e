/*
 * Wires the storage object graph from an app module, a context and an API key, and exposes a
 * Session and a StorageLoader. The constructor assigns providers in dependency order: context,
 * HTTP pipeline, client and clock, then the connector that uses them, then the session and loader
 * built on the connector.
 */
package unnamed;

import android.content.Context;

public final class StorageComponent implements StorageProvider {

    public final StorageComponent self = this;
    public final AppModule appModule;
    public final Provider<Context> contextProvider;
    public final Provider<Pipeline<Request, Response>> httpFactory;
    public final Provider<Client> clientProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Connector> connectorProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<String> keyProvider;
    public final Provider<StorageLoader> loaderProvider;

    public StorageComponent(AppModule appModule, Context instance, String apiKey, Options options) {

        this.appModule = appModule;
        contextProvider = InstanceProvider.of(instance);

        httpFactory = new PipelineFactory(contextProvider, AppModule.commonClient(appModule), AppModule.commonConfig(appModule));
        clientProvider = CachedProvider.wrap(new ClientFactory(AppModule.commonClient(appModule)));
        clockProvider = CachedProvider.wrap(ClockFactory.create());
        // The connector gets the same clientProvider and clockProvider instances that the session
        // and loader receive later.
        connectorProvider = CachedProvider.wrap(new ConnectorFactory(contextProvider, AppModule.commonExecutor(appModule), AppModule.commonClock(appModule), httpFactory,
                clientProvider, PolicyFactory.create(), clockProvider));
        sessionProvider = CachedProvider.wrap(new SessionFactory(connectorProvider, clientProvider, clockProvider));
        // apiKey may be null here, since ofNullable is used, unlike the of used for the context.
        keyProvider = InstanceProvider.ofNullable(apiKey);
        loaderProvider = CachedProvider.wrap(new StorageLoaderFactory(keyProvider, connectorProvider, contextProvider, clientProvider, clockProvider));
    }

    @Override
    public final Session getSession() {
        return sessionProvider.get();
    }

    @Override
    public final StorageLoader getLoader() {
        return loaderProvider.get();
    }
}
