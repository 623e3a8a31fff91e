/*
 * Checks a constant bitrate seek map that counts whole 417-byte frames and maps a time to the
 * frame starts around it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SeekMapTest {

    // 417-byte frames of 1152 samples at 44100 Hz, data from byte 100.
    private static ConstantBitrateSeekMap map(long dataEnd) {
        return new ConstantBitrateSeekMap(new AudioHeader(417, 44100), 1152, 100, dataEnd);
    }

    private static void assertPoint(long timeUs, long position, SeekPoint point) {
        assertEquals(timeUs, point.timeUs);
        assertEquals(position, point.position);
    }

    @Test
    public void countsFramesAndOffersTheFramesAroundATime() {
        ConstantBitrateSeekMap map = map(100 + 10000);
        // 10000 data bytes hold 23 whole frames (10000 / 417 rounded down), which last 23 * 1152 /
        // 44100 s = 600816 us.
        assertEquals(23, map.frameCount);
        assertEquals(600816, map.getDurationUs());
        SeekPoints points = map(100 + 417 * 100).getSeekPoints(1000000);
        // Frame 38 starts at 38 * 1152 / 44100 s = 992653 us, the last frame start before 1 s, and
        // frame 39 follows it.
        assertPoint(992653, 100 + 417 * 38, points.first);
        assertPoint(1018775, 100 + 417 * 39, points.second);
    }

    @Test
    public void offersOnePointAtTheLastFrameOnAnExactTimeAndAtTheEdges() {
        ConstantBitrateSeekMap map = map(100 + 10000);
        SeekPoints inLast = map.getSeekPoints(574700);
        // 574700 us falls in frame 22, the last frame, so both points are its start.
        assertPoint(574693, 100 + 417 * 22, inLast.first);
        assertSame(inLast.first, inLast.second);
        SeekPoints pastEnd = map.getSeekPoints(5000000);
        assertPoint(574693, 100 + 417 * 22, pastEnd.second);
        SeekPoints beforeStart = map.getSeekPoints(-1);
        // A negative time gives frame 0, at data byte 100.
        assertPoint(0, 100, beforeStart.first);
        assertSame(beforeStart.first, beforeStart.second);
        SeekPoints exact = map(100 + 417 * 100).getSeekPoints(1280000);
        // 49 frames end exactly at 1280000 us, so that time gives a single point.
        assertPoint(1280000, 100 + 417 * 49, exact.first);
        assertSame(exact.first, exact.second);
    }
}
