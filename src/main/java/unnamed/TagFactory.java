package unnamed;

/** Provides the ad service's tag: the package name of its context. */
public final class TagFactory implements Factory<String> {
    public final Context2 context;

    public TagFactory(Context2 context) {
        this.context = context;
    }

    @Override
    public final String get() {
        return context.packageName;
    }
}
