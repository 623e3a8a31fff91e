/*
 * Creates a new Session on each get() from one connector, one client and one clock, asked of the
 * providers in that order; whether those parts are shared between sessions depends on the
 * providers.
 */
package unnamed;

/** Builds a Session from what it is given, on every call. */
public final class SessionFactory implements Factory<Session> {
    public final Provider<Connector> connectorProvider;
    public final Provider<Client> clientProvider;
    public final Provider<Clock> clockProvider;

    public SessionFactory(Provider<Connector> connectorProvider, Provider<Client> clientProvider, Provider<Clock> clockProvider) {
        this.connectorProvider = connectorProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Session get() {
        return new Session(connectorProvider.get(), clientProvider.get(), clockProvider.get());
    }
}
