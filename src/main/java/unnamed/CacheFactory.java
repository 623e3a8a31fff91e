package unnamed;

/** Builds a Cache from what it is given, on every call. */
public final class CacheFactory implements Factory<Cache> {
    public final AdServiceContext context;

    public CacheFactory(AdServiceContext context) {
        this.context = context;
    }

    @Override
    public final Cache get() {
        return new Cache(context);
    }
}
