package unnamed;

/** Tracks whether a clock is paused or running. */
public final class StateTracker {
    private boolean paused;

    static void handlePaused(StateTracker tracker) {
        tracker.paused = true;
    }

    static void handleResumed(StateTracker tracker) {
        tracker.paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
