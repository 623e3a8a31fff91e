/*
 * Creates a new Pipeline on each get, drawing the context, client and options from their providers
 * at that moment.
 */
package unnamed;

import android.content.Context;

/** Builds a Pipeline from what it is given, on every call. */
public final class PipelineFactory implements Factory<Pipeline<Request, Response>> {
    public final Provider<Context> contextProvider;
    public final Provider<Client> clientProvider;
    public final Provider<Options> configProvider;

    public PipelineFactory(Provider<Context> contextProvider, Provider<Client> clientProvider, Provider<Options> configProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Pipeline<Request, Response> get() {
        // The providers are called only here, one each per get and never at construction.
        return new Pipeline<>(contextProvider.get(), clientProvider.get(), configProvider.get());
    }
}
