/*
 * Checks a playback clock that reads a standalone clock fed by elapsed real time, switches to an
 * enabled renderer's own clock while that renderer can supply time, and then returns to the
 * standalone clock. A millisecond counter set by hand serves as elapsed real time, so positions
 * follow exactly: 1000 ms after start reads 1000000 us at speed 1. Each test enables or disables
 * renderers, moves the counter, and reads syncAndGetPositionUs or getPosition. The heard list
 * records each settings change the clock reports through its listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MediaClockTest {

    /**
     * Time moves only when a test assigns ms, so every position read below is exact.
     */
    private static final class Time extends TimeSource {
        long ms;

        @Override
        public long elapsedRealtime() {
            return ms;
        }
    }

    private final Time time = new Time();
    private final List<PlaybackSettings> heard = new ArrayList<>();
    /**
     * The clock reports the playback settings it adopts from a renderer clock by calling
     * heard::add, which keeps them in order.
     */
    private final DefaultPlaybackClock clock = new DefaultPlaybackClock(heard::add, time);

    /** A ready renderer whose own clock runs from positionUs now. */
    private MediaRenderer renderer(long positionUs) {
        StandaloneClock own = new StandaloneClock(time);
        own.resetPosition(positionUs);
        // The renderer's clock runs from positionUs starting at the current counter value, before
        // it is enabled, and setReady lets the main clock choose it.
        own.start();
        MediaRenderer renderer = new MediaRenderer(own);
        renderer.setReady(true);
        return renderer;
    }

    @Test
    public void rendererClockTakesOverAndHandsBackWhenItsRendererEnds() throws PlaybackError {
        clock.start();
        time.ms = 1000;
        assertEquals(1000000, clock.syncAndGetPositionUs(false));
        MediaRenderer renderer = renderer(5000000);
        clock.onRendererEnabled(renderer);
        // On sync the ready renderer's clock takes over and reads 5000000, its start position,
        // since no time has passed since it started.
        assertEquals(5000000, clock.syncAndGetPositionUs(false));
        time.ms = 2000;
        // getPosition follows the renderer clock without a sync: 5000000 plus 1000 ms gives
        // 6000000.
        assertEquals(6000000, clock.getPosition());
        ((StandaloneClock) renderer.getClock()).stop();
        // With its clock stopped and the renderer ended, the next sync returns to the standalone
        // clock. 7000000 is 1000000 past the 6000000 read at 2000 ms, so the position doesn't
        // jump.
        renderer.setEnded();
        time.ms = 3000;
        assertEquals(7000000, clock.syncAndGetPositionUs(false));
        assertEquals(7000000, clock.getPosition());
    }

    @Test
    public void rendererBehindHoldsTheClockAndOnlyItsOwnerCanDisableIt() throws PlaybackError {
        clock.start();
        time.ms = 3000;
        MediaRenderer renderer = renderer(1000000);
        clock.onRendererEnabled(renderer);
        // The renderer clock reads 1000000, behind the 3000000 already reached, so the position
        // holds at 3000000 instead of going back.
        assertEquals(3000000, clock.syncAndGetPositionUs(false));
        time.ms = 4000;
        assertEquals(3000000, clock.syncAndGetPositionUs(false));
        time.ms = 5000;
        // At 5000 ms the renderer clock has caught up to 3000000, and once stopped it keeps that
        // value.
        assertEquals(3000000, clock.syncAndGetPositionUs(false));
        ((StandaloneClock) renderer.getClock()).stop();
        time.ms = 6000;
        // Disabling a renderer that doesn't own the clock changes nothing.
        clock.onRendererDisabled(new MediaRenderer(null));
        assertEquals(3000000, clock.syncAndGetPositionUs(false));
        clock.onRendererDisabled(renderer);
        time.ms = 7000;
        // Once the owner is disabled, the standalone clock runs on from the held 3000000 and reads
        // 4000000 1000 ms later.
        assertEquals(4000000, clock.syncAndGetPositionUs(false));
    }

    @Test
    public void unreadyRendererKeepsTheClockOnlyWhileNotReadingAheadWithMoreToRead() throws PlaybackError {
        MediaRenderer renderer = renderer(5000000);
        renderer.setReady(false);
        clock.onRendererEnabled(renderer);
        // While reading ahead, the unready renderer's clock isn't used, and the standalone clock,
        // never started, reads 0.
        assertEquals(0, clock.syncAndGetPositionUs(true));
        assertEquals(5000000, clock.syncAndGetPositionUs(false));
        time.ms = 1000;
        renderer.setReadToEnd();
        // The renderer clock would now read 6000000, so the unchanged 5000000 shows the clock
        // stopped following it once it read to its end.
        assertEquals(5000000, clock.syncAndGetPositionUs(false));
    }

    @Test
    public void aSecondRendererClockIsAnError() throws PlaybackError {
        MediaRenderer renderer = renderer(0);
        // Enabling the same renderer again, or one whose clock is null, is accepted; only a second
        // renderer with its own clock throws, with code 1000.
        clock.onRendererEnabled(renderer);
        clock.onRendererEnabled(renderer);
        clock.onRendererEnabled(new MediaRenderer(null));
        try {
            clock.onRendererEnabled(renderer(0));
            fail();
        } catch (PlaybackError e) {
            assertEquals(1000, e.code);
        }
    }

    @Test
    public void settingsReachBothClocksAndTheListenerHearsOnlyARealChange() throws PlaybackError {
        PlaybackSettings fast = new PlaybackSettings(2f);
        clock.setPlaybackSettings(fast);
        clock.start();
        time.ms = 1000;
        // At speed 2, 1000 ms of real time advance the position by 2000000 us.
        assertEquals(2000000, clock.syncAndGetPositionUs(false));
        MediaRenderer renderer = renderer(3000000);
        clock.onRendererEnabled(renderer);
        PlaybackClock own = renderer.getClock();
        // Enabling a renderer hands the current settings to its clock.
        assertEquals(fast, own.getPlaybackSettings());
        own.setPlaybackSettings(new PlaybackSettings(2f));
        clock.syncAndGetPositionUs(false);
        // Settings equal by value to the current ones cause no report.
        assertTrue(heard.isEmpty());
        PlaybackSettings slow = new PlaybackSettings(0.5f);
        own.setPlaybackSettings(slow);
        clock.syncAndGetPositionUs(false);
        clock.syncAndGetPositionUs(false);
        // A changed renderer setting is reported once even though two syncs follow, and the
        // standalone clock takes it too.
        assertEquals(Arrays.asList(slow), heard);
        assertEquals(slow, clock.standaloneClock.getPlaybackSettings());
        clock.setPlaybackSettings(fast);
        assertEquals(fast, own.getPlaybackSettings());
        // Settings set on the main clock reach both clocks.
        assertEquals(fast, clock.standaloneClock.getPlaybackSettings());
    }

    @Test
    public void startStopAndResetPositionDriveTheStandaloneClock() {
        clock.start();
        time.ms = 1000;
        clock.stop();
        time.ms = 2000;
        // After the stop at 1000 ms, the position stays at 1000000 while time moves on.
        assertEquals(1000000, clock.getPosition());
        clock.resetPosition(7000000);
        clock.start();
        time.ms = 2500;
        // resetPosition sets 7000000, and after the start at 2000 ms, 500 ms later it reads
        // 7500000.
        assertEquals(7500000, clock.getPosition());
    }
}
