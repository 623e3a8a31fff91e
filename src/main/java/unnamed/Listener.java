package unnamed;

/** Receives the holder that a ListenerDispatcher hands on. */
public interface Listener {
    void handle(Holder holder);
}
