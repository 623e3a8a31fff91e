package unnamed;

/** Takes a result handed on to it. */
public interface ResultConsumer {
    void accept(Object object);
}
