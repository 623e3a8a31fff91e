/*
 * Plain JUnit checks of ad event plumbing. Adapter methods are forwarded to a banner listener, and
 * click events pass through a weakly held controller gated by a shared flag. Also covered are the
 * metadata builder, elapsed time between registered ticks, and three small dispatch helpers. The
 * flag registry is process-wide, so it is reset after each test.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.o1;
import com.google.android.gms.internal.ads.q1;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class AdsEventsTest {
    /**
     * Shared singleton; a flag set here stays set for later tests unless resetFlag clears it.
     */
    private final FlagRegistry flags = FlagRegistry.instance();

    @After
    public void resetFlag() {
        flags.set(AdsFlags.CLICK_TRACKING, null);
    }

    @Test
    public void adapterForwardsEachEventWithItsAdapter() {
        AbstractAdViewAdapter a = new AbstractAdViewAdapter() { };
        LoadFailure failure = new LoadFailure(3, "none");
        StringBuilder log = new StringBuilder();
        // Every callback asserts it got the adapter passed to the constructor, and the failure
        // check compares identity with the object passed in.
        AdViewListenerAdapter adapter = new AdViewListenerAdapter(a, new BannerEventListener() {
            void on(AbstractAdViewAdapter x, String event) { assertSame(a, x); log.append(event); }
            public void onAdClicked(AbstractAdViewAdapter x) { on(x, "click,"); }
            public void onAdClosed(AbstractAdViewAdapter x) { on(x, "close,"); }
            public void onAdFailedToLoad(AbstractAdViewAdapter x, LoadFailure f) { on(x, (f == failure) + ","); }
            public void onAdOpened(AbstractAdViewAdapter x) { on(x, "open,"); }
            public void onAdLeftApplication(AbstractAdViewAdapter x) { on(x, "left,"); }
            public void onAppEvent(AbstractAdViewAdapter x, String n, String d) { on(x, n + "=" + d); }
        });
        adapter.onAdClicked();
        adapter.onAdClosed();
        adapter.onAdFailedToLoad(failure);
        adapter.onAdOpened();
        adapter.onAdLeftApplication();
        adapter.onAppEvent("name", "data");
        assertEquals("click,close,true,open,left,name=data", log.toString());
    }

    private static Map<String, String> event(String name) {
        return Collections.singletonMap("eventName", name);
    }

    @Test
    public void clickEventClicksAndTracksWhileFlagIsOn() {
        int[] clicks = {0};
        // The runnable counts click actions, and the controller's click tracker is read separately
        // below.
        AdEventController controller = new AdEventController(() -> clicks[0]++);
        WeakEventListener listener = new WeakEventListener(controller, new ListenerToken());
        // Across these four events the runnable runs twice and the tracker counts one click, so
        // tracking depends on CLICK_TRACKING being true.
        listener.onEvent(null, event("_ac")); // CLICK_TRACKING is off by default
        flags.set(AdsFlags.CLICK_TRACKING, true);
        listener.onEvent(null, event("_ac"));
        listener.onEvent(null, event("_ai"));
        // Clearing the weak reference leaves the listener with no controller for the last event.
        listener.reference.clear();
        listener.onEvent(null, event("_ac"));
        assertEquals(2, clicks[0]);
        assertEquals(1, AdEventController.getClickTracker(controller).clicks());
    }

    @Test
    public void metadataBuilderCopiesOnFirstChangeAfterBuild() {
        MetadataBlock block = new MetadataBlock();
        q1 config = new q1();
        MetadataBuilder builder = new MetadataBuilder().setMetadata(block).setConfig(config).setVersion(7);
        o1 first = builder.build();
        // The first built object keeps version 7 after the builder moves to 9, so changing the
        // builder does not reach what it already built; both share the same metadata block.
        o1 second = builder.setVersion(9).build();
        assertTrue(first.metadata == block && first.config == config && second.metadata == block);
        assertEquals("7 9 0", first.version + " " + second.version + " " + o1.H().version);
    }

    @Test
    public void eventTrackerReportsThePreviousTick() {
        EventReporter reporter = new EventReporter();
        EventTracker tracker = new EventTracker(reporter);
        // Trace: "load" against "start" at 250 gives 250 - 100 = 150. "show" names an unknown
        // tick, so nothing is reported, but it is still registered at 300. "done" against "show"
        // at 420 then gives 120.
        tracker.register("start", new EventTick(100, null, null));
        tracker.reportEvent("load", "start", 250);
        tracker.reportEvent("show", "missing", 300);
        tracker.reportEvent("done", "show", 420);
        assertEquals("{load=150, done=120}", reporter.elapsed.toString());
    }

    @Test
    public void smallDispatchers() {
        Holder holder = new Holder();
        Holder[] got = {null};
        // The dispatcher hands its holder to the listener it is given.
        new ListenerDispatcher(holder).accept((Listener) h -> got[0] = h);
        assertSame(holder, got[0]);
        StateTracker tracker = new StateTracker();
        ClockSyncListener clock = new ClockSyncListener(tracker);
        // true pauses the tracker and false resumes it.
        clock.onStateChanged(true);
        assertTrue(tracker.isPaused());
        clock.onStateChanged(false);
        assertFalse(tracker.isPaused());
        // Encoding casts its argument, so an EventPayload passes and a String throws
        // ClassCastException.
        ObjectEncoder encoder = new ObjectEncoder(null);
        encoder.encode(new EventPayload(), null);
        assertThrows(ClassCastException.class, () -> encoder.encode("event", null));
    }
}
