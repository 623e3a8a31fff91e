package unnamed;

/** A moment in an event timeline, with its label and the tick before it. */
public final class EventTick {
    public final long time;
    public final String label;
    public final EventTick previous;

    public EventTick(long time, String label, EventTick previous) {
        this.time = time;
        this.label = label;
        this.previous = previous;
    }
}
