package unnamed;

/** Asks the wrapped provider once, then hands out the same instance on every call. */
public final class CachedProvider<T> implements Provider<T> {
    private final Provider<T> provider;
    private boolean done;
    private T instance;

    private CachedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Provider<T> wrap(Provider<T> provider) {
        return new CachedProvider<>(Preconditions.checkNotNull(provider));
    }

    @Override
    public synchronized T get() {
        if (!done) {
            instance = provider.get();
            done = true;
        }
        return instance;
    }
}
