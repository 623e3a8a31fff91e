package unnamed;

/** The producer's side of a task: it is completed with a result or with an exception. */
public class TaskSource<T> {
    private T result;
    private Exception exception;

    public void setResult(T result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
