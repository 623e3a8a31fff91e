package unnamed;

/** Builds a LimitConfig from what it is given, on every call. */
public final class LimitConfigFactory implements Factory<LimitConfig> {
    public final Context2 context;

    public LimitConfigFactory(Context2 context) {
        this.context = context;
    }

    @Override
    public final LimitConfig get() {
        return new LimitConfig(context);
    }
}
