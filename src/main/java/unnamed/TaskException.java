package unnamed;

/** The checked failure of a ThrowingTask. */
public class TaskException extends Exception {
}
