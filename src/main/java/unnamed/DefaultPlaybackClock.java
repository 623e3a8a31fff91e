package unnamed;

/**
 * A {@link PlaybackClock} that uses the clock of an enabled renderer when one provides it, and a
 * standalone clock otherwise.
 */
public final class DefaultPlaybackClock implements PlaybackClock {

    /**
     * Renderer clock and renderer are always set and cleared together.
     */
    public final PlaybackSettingsListener eventListener;

    public final StandaloneClock standaloneClock;
    public boolean started;

    public boolean useStandaloneClock;
    public PlaybackClock rendererClock;
    public MediaRenderer renderer;

    /**
     * Creates a new instance with a listener for playback settings changes and a {@link TimeSource}
     * for the standalone clock that is used when no renderer provides a clock.
     *
     * @param eventListener    A listener for playback settings changes.
     * @param clock            A {@link TimeSource}.
     */
    public DefaultPlaybackClock(PlaybackSettingsListener eventListener, TimeSource clock) {
        this.eventListener = eventListener;
        standaloneClock = new StandaloneClock(clock);
        // Starts on the standalone clock until a renderer with its own clock is enabled.
        useStandaloneClock = true;
    }

    @Override
    public void setPlaybackSettings(PlaybackSettings playbackParameters) {
        if (rendererClock != null) {
            // The renderer may adjust the settings. The standalone clock takes what the renderer
            // kept, so both agree.
            rendererClock.setPlaybackSettings(playbackParameters);
            playbackParameters = rendererClock.getPlaybackSettings();
        }
        standaloneClock.setPlaybackSettings(playbackParameters);
    }

    @Override
    public PlaybackSettings getPlaybackSettings() {
        return rendererClock != null ? rendererClock.getPlaybackSettings() : standaloneClock.getPlaybackSettings();
    }

    public void onRendererEnabled(MediaRenderer outputRenderer) throws PlaybackError {
        PlaybackClock rendererMediaClock = outputRenderer.getClock();
        // Re-enabling the same clock does nothing. A second, different renderer clock is an error.
        if (rendererMediaClock != null && rendererMediaClock != rendererClock) {
            if (rendererClock != null) {
                throw PlaybackError.unexpected(new IllegalStateException("Multiple renderer media clocks enabled."),
                        1000);
            }
            this.rendererClock = rendererMediaClock;
            this.renderer = outputRenderer;
            // The new clock inherits the current settings.
            rendererClock.setPlaybackSettings(standaloneClock.getPlaybackSettings());
        }
    }

    public void onRendererDisabled(MediaRenderer renderer) {
        // Only the renderer that owns the clock can release it. Others are ignored.
        if (renderer == this.renderer) {
            rendererClock = null;
            this.renderer = null;
            useStandaloneClock = true;
        }
    }

    @Override
    public long getPosition() {
        return useStandaloneClock ? standaloneClock.getPosition() : rendererClock.getPosition();
    }

    public void start() {
        // Remembered so the standalone clock restarts when playback falls back to it.
        started = true;
        standaloneClock.start();
    }

    public void stop() {
        started = false;
        standaloneClock.stop();
    }

    public void resetPosition(long latchedPositionUs) {
        standaloneClock.resetPosition(latchedPositionUs);
    }

    /**
     * Syncs the clocks if needed and returns the current clock position.
     *
     * @return The current position.
     */
    public long syncAndGetPositionUs(boolean isReadingAhead) {
        // The renderer clock is used only while its renderer is not ended and is ready, or is not
        // reading ahead and has more to read.
        if (renderer != null && !renderer.isEnded()
                && (renderer.isReady() || !isReadingAhead && !renderer.hasReadToEnd())) {
            long rendererClockPositionUs = rendererClock.getPosition();
            if (useStandaloneClock) {
                // Ignore rendererClockPositionUs and use the potentially smaller standaloneClock position.
                if (rendererClockPositionUs < standaloneClock.getPosition()) {
                    standaloneClock.stop();
                    return standaloneClock.getPosition();
                } else {
                    useStandaloneClock = false;
                    if (started) {
                        standaloneClock.start();
                    }
                }
            }
            // Tracks the renderer clock so a later fallback continues from this position.
            standaloneClock.resetPosition(rendererClockPositionUs);
            PlaybackSettings playbackParameters = rendererClock.getPlaybackSettings();
            // The listener is notified only when the renderer's settings actually differ.
            if (!playbackParameters.equals(standaloneClock.getPlaybackSettings())) {
                standaloneClock.setPlaybackSettings(playbackParameters);
                eventListener.onPlaybackSettingsChanged(playbackParameters);
            }
        } else {
            useStandaloneClock = true;
            if (started) {
                standaloneClock.start();
            }
        }
        return useStandaloneClock ? standaloneClock.getPosition() : rendererClock.getPosition();
    }

}
