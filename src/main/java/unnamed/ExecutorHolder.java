package unnamed;

/** Holds the executor that listener sets run on; none until one is set. */
public final class ExecutorHolder {
    public static TaskExecutor executor;

    private ExecutorHolder() {
    }
}
