package unnamed;

/** A clock that tells the playback position in microseconds and plays at the settings it holds. */
public interface PlaybackClock {
    void setPlaybackSettings(PlaybackSettings settings);

    PlaybackSettings getPlaybackSettings();

    long getPosition();
}
