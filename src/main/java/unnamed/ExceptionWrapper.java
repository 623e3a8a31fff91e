package unnamed;

/**
 * Wraps a {@link Throwable} in a {@code RuntimeException}.
 */
public final class ExceptionWrapper extends RuntimeException {

  /**
   * Keeps the throwable as cause so checked exceptions can pass unchecked.
   */
  public ExceptionWrapper(Throwable throwable) {
    super(throwable);
  }
}
