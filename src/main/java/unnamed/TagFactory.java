package unnamed;

/** Provides the ad service's tag: the package name of its context. */
public final class TagFactory implements Factory<String> {
    public final AdServiceContext context;

    public TagFactory(AdServiceContext context) {
        this.context = context;
    }

    @Override
    public final String get() {
        return context.packageName;
    }
}
