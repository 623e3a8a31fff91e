package unnamed;

/** Hears that the playback settings in use have changed. */
public interface PlaybackSettingsListener {
    void onPlaybackSettingsChanged(PlaybackSettings settings);
}
