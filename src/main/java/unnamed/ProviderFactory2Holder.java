package unnamed;

/** Holds the shared ProviderFactory2. */
public final class ProviderFactory2Holder {
    private static final ProviderFactory2 INSTANCE = new ProviderFactory2();

    private ProviderFactory2Holder() {
    }

    public static ProviderFactory2 getInstance() {
        return INSTANCE;
    }
}
