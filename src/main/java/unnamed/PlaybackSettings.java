package unnamed;

/** How fast playback runs: a speed of 1 is normal. */
public final class PlaybackSettings {
    public final float speed;

    public PlaybackSettings(float speed) {
        this.speed = speed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaybackSettings && Float.compare(speed, ((PlaybackSettings) other).speed) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(speed);
    }
}
