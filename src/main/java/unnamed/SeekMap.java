package unnamed;

/** Maps times in a stream to the byte positions to seek to. */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    /** The points to seek to for timeUs: two around it, or one twice when one serves. */
    SeekPoints getSeekPoints(long timeUs);
}
