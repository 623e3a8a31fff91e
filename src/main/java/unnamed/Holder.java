package unnamed;

/** What a ListenerDispatcher hands to each listener. */
public class Holder {
}
