package unnamed;

/** A provider that builds its product from the providers it was given. */
public interface Factory<T> extends Provider<T> {
}
