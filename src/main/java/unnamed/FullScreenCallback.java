package unnamed;

/** Receives the events of an ad shown full screen. */
public class FullScreenCallback {
}
