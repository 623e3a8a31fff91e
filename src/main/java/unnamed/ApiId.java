package unnamed;

/** Identifies one API among the results of a ResultCollector; instances compare by identity. */
public final class ApiId<T> {
}
