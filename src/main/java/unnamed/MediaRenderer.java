package unnamed;

/**
 * A renderer as the media clock sees it: the clock it brings, if any, and how far it has got. Its
 * reader and output mark its progress.
 */
public class MediaRenderer {
    private final PlaybackClock clock;
    private boolean ready;
    private boolean readToEnd;
    private boolean ended;

    /** @param clock The renderer's own clock, or null when it has none. */
    public MediaRenderer(PlaybackClock clock) {
        this.clock = clock;
    }

    public PlaybackClock getClock() {
        return clock;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReadToEnd() {
        readToEnd = true;
    }

    public boolean hasReadToEnd() {
        return readToEnd;
    }

    /** The last output is out: it has also read to the end. */
    public void setEnded() {
        readToEnd = true;
        ended = true;
    }

    public boolean isEnded() {
        return ended;
    }
}
