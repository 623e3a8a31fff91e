/*
 * Keeps a playback position in microseconds. While started, the position is the base position plus
 * the time elapsed since the base instant, scaled by the current speed. Each change of base
 * (resetPosition, stop, a new speed) first captures the current position, so later readings
 * continue from it without a jump.
 */
package unnamed;

/** A {@link PlaybackClock} that, while started, advances with a {@link TimeSource} at the settings' speed. */
public final class StandaloneClock implements PlaybackClock {
    private final TimeSource timeSource;
    private PlaybackSettings settings = new PlaybackSettings(1f);
    private boolean started;
    private long basePositionUs;
    private long baseElapsedMs;

    public StandaloneClock(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    public void start() {
        if (!started) {
            baseElapsedMs = timeSource.elapsedRealtime();
            started = true;
        }
    }

    public void stop() {
        if (started) {
            resetPosition(getPosition());
            started = false;
        }
    }

    public void resetPosition(long positionUs) {
        basePositionUs = positionUs;
        if (started) {
            baseElapsedMs = timeSource.elapsedRealtime();
        }
    }

    @Override
    public long getPosition() {
        if (!started) {
            return basePositionUs;
        }
        // Example: 250 ms after the base instant at speed 2, elapsedUs is 250000, and the position
        // lies 500000 µs past the base.
        long elapsedUs = (timeSource.elapsedRealtime() - baseElapsedMs) * 1000L;
        return basePositionUs + Math.round(elapsedUs * (double) settings.speed);
    }

    @Override
    public void setPlaybackSettings(PlaybackSettings settings) {
        // The time played so far keeps the old speed.
        resetPosition(getPosition());
        this.settings = settings;
    }

    @Override
    public PlaybackSettings getPlaybackSettings() {
        return settings;
    }
}
