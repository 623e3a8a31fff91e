package unnamed;

/** An event as it is encoded for sending. */
public class EventPayload {
}
