package unnamed;

/** Builds a Client from what it is given, on every call. */
public final class ClientFactory implements Factory<Client> {
    public final Provider<Client> baseProvider;

    public ClientFactory(Provider<Client> baseProvider) {
        this.baseProvider = baseProvider;
    }

    @Override
    public final Client get() {
        return new Client(baseProvider.get());
    }
}
