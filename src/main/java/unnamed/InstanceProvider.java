/*
 * Wraps one fixed value as a Factory, so each get returns that same object; of rejects null, while
 * ofNullable accepts it.
 */
package unnamed;

/** Provides the one instance it was given. */
public final class InstanceProvider<T> implements Factory<T> {
    private final T instance;

    private InstanceProvider(T instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> of(T instance) {
        return new InstanceProvider<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    /**
     * With a null argument, get returns null on every call.
     */
    public static <T> Factory<T> ofNullable(T instance) {
        return new InstanceProvider<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
