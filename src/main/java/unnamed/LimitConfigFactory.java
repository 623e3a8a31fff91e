package unnamed;

/** Builds a LimitConfig from what it is given, on every call. */
public final class LimitConfigFactory implements Factory<LimitConfig> {
    public final AdServiceContext context;

    public LimitConfigFactory(AdServiceContext context) {
        this.context = context;
    }

    @Override
    public final LimitConfig get() {
        return new LimitConfig(context);
    }
}
