/*
 * Makes a new AdLoader on each get, asking each of its four providers once per call in the order
 * cache, tag, dependency, limit. Wrapping it with CachedProvider.wrap gives one shared loader
 * instead.
 */
package unnamed;

/** Builds an AdLoader from what it is given, on every call. */
public final class AdLoaderFactory implements Factory<AdLoader> {
    public final Provider<Cache> cacheProvider;
    public final Provider<String> tagProvider;
    public final Provider<Object> dependencyProvider;
    public final Provider<LimitConfig> limitProvider;

    public AdLoaderFactory(Provider<Cache> cacheProvider, Provider<String> tagProvider, Provider<Object> dependencyProvider, Provider<LimitConfig> limitProvider) {
        this.cacheProvider = cacheProvider;
        this.tagProvider = tagProvider;
        this.dependencyProvider = dependencyProvider;
        this.limitProvider = limitProvider;
    }

    @Override
    public final AdLoader get() {
        return new AdLoader(cacheProvider.get(), tagProvider.get(), dependencyProvider.get(), limitProvider.get());
    }
}
