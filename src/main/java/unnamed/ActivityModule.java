package unnamed;

/** The activity's listener and runnable for the ad service. */
public final class ActivityModule {
    public final ActivityListener listener;
    public final Runnable runnable;

    public ActivityModule(ActivityListener listener, Runnable runnable) {
        this.listener = listener;
        this.runnable = runnable;
    }
}
