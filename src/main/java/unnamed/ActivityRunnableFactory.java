/*
 * Hands out the module's runnable, and since the field is final it is the same object on every
 * call.
 */
package unnamed;

/** Provides the activity module's runnable, null-checked. */
public final class ActivityRunnableFactory implements Factory<Runnable> {
    public final ActivityModule module;

    public ActivityRunnableFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public final Runnable get() {
        return Preconditions.checkNotNull(module.runnable);
    }
}
