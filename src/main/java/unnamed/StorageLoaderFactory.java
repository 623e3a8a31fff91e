/*
 * Creates a new StorageLoader on each get() from one value of each of the five providers, asked in
 * the order key, connector, context, client, clock; whether those values are shared between
 * loaders depends on the providers.
 */
package unnamed;

import android.content.Context;

/** Builds a StorageLoader from what it is given, on every call. */
public final class StorageLoaderFactory implements Factory<StorageLoader> {
    public final Provider<String> keyProvider;
    public final Provider<Connector> connectorProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Client> clientProvider;
    public final Provider<Clock> clockProvider;

    public StorageLoaderFactory(Provider<String> keyProvider, Provider<Connector> connectorProvider, Provider<Context> contextProvider, Provider<Client> clientProvider, Provider<Clock> clockProvider) {
        this.keyProvider = keyProvider;
        this.connectorProvider = connectorProvider;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final StorageLoader get() {
        return new StorageLoader(keyProvider.get(), connectorProvider.get(), contextProvider.get(), clientProvider.get(), clockProvider.get());
    }
}
