/*
 * Turns a single boolean state change into a paused or resumed call on the tracker.
 */
package unnamed;

/**
 * Forwards state changes to a {@link StateTracker}.
 */

public final class ClockSyncListener implements StateListener {

    public final StateTracker tracker;

    public ClockSyncListener(StateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onStateChanged(boolean paused) {
        // True means paused, and false means resumed.
        if (paused) {
            StateTracker.handlePaused(this.tracker);
        } else {
            StateTracker.handleResumed(this.tracker);
        }
    }
}
