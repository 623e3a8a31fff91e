// Stand-in for the ad service's loader: holds the cache, tag, dependency and limits it is given.
package unnamed;

public final class AdLoader {
    public final Cache cache;
    public final String tag;
    public final Object dependency;
    public final LimitConfig limits;

    public AdLoader(Cache cache, String tag, Object dependency, LimitConfig limits) {
        this.cache = cache;
        this.tag = tag;
        this.dependency = dependency;
        this.limits = limits;
    }
}
