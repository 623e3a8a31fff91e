package unnamed;

/** Told when something is paused or resumed. */
public interface StateListener {
    void onStateChanged(boolean paused);
}
