package unnamed;

/** Identifies the registration of an event listener. */
public final class ListenerToken {
}
