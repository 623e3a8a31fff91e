package unnamed;

/** Decides whether an item takes part. */
public interface Filter<T> {
    boolean evaluate(T item);
}
