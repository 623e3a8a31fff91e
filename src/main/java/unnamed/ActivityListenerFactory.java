/*
 * Hands out the listener held by the module it was built with, the same object on every call,
 * through Preconditions.checkNotNull.
 */
package unnamed;

/** Provides the activity module's listener, null-checked. */
public final class ActivityListenerFactory implements Factory<ActivityListener> {
    public final ActivityModule module;

    public ActivityListenerFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public final ActivityListener get() {
        return Preconditions.checkNotNull(module.listener);
    }
}
