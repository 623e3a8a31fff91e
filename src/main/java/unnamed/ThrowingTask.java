/*
 * Declares a single-method interface for work that may throw TaskException.
 */
package unnamed;

public interface ThrowingTask {

    void perform() throws TaskException;
}
