/*
 * Exercises several small ad-side pieces on Robolectric. These are the advertising-id task against
 * a shadow package manager, the merge of app-indexing JSON, the argument checks of an interstitial
 * load, two log-writing tasks and the handler-posting executor and font callback dispatcher.
 * Results are read back through a task source, a callback, Robolectric's log capture or a string
 * built on the main looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.Typeface;
import android.os.*;
import java.io.IOException;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsEventsAndroidTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the task on a fresh thread and joins it, so the source already holds its result or
     * exception when returned; the first constructor argument is left null throughout.
     */
    private TaskSource<Object> fetchId() throws InterruptedException {
        TaskSource<Object> result = new TaskSource<>();
        Thread thread = new Thread(new AdvertisingIdTask(null, app, result));
        thread.start();
        thread.join();
        return result;
    }

    @Test
    public void advertisingIdTaskSetsResultOrException() throws Exception {
        // No service resolves the id action yet, so the task ends with
        // ServicesUnavailableException.
        assertTrue(fetchId().getException() instanceof ServicesUnavailableException);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = service.serviceInfo.name = "unnamed.Ids";
        // Registers a service for the action so the package manager resolves the intent and the
        // task can bind and return an Info.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(AdIdClient.ACTION), service);
        TaskSource<Object> found = fetchId();
        assertTrue(found.getResult() instanceof AdIdClient.Info && found.getException() == null);
        // The same task run on the main thread sets IllegalStateException on the source that
        // already holds a result, so the thread check fires even after a success.
        new AdvertisingIdTask(null, app, found).run(); // on the main thread
        assertTrue(found.getException() instanceof IllegalStateException);
        // Resolution still succeeds but binding is refused, which surfaces as an IOException.
        shadowOf(app).declareActionUnbindable(AdIdClient.ACTION);
        assertTrue(fetchId().getException() instanceof IOException);
    }

    @Test
    public void appIndexingCopiesIntoContentInfo() throws Exception {
        // The payload's keys a and b are copied into content_info. An existing object has a:0
        // overwritten to 1, and a missing one is created. A non-object value fails and is logged.
        AppIndexingPayload payload = new AppIndexingPayload(new JSONObject("{'a':1,'b':2}"));
        JSONObject present = new JSONObject("{'content_info':{'a':0}}"), absent = new JSONObject();
        JSONObject wrong = new JSONObject("{'content_info':'text'}");
        payload.accept(present);
        payload.accept(absent);
        payload.accept(wrong);
        assertEquals("{\"a\":1,\"b\":2}", present.get("content_info").toString());
        assertEquals("{\"a\":1,\"b\":2}", absent.get("content_info").toString());
        assertEquals("Failed putting app indexing json.", lastLog());
    }

    @Test
    public void interstitialAdLoadChecksEachArgumentThenReportsNoAd() {
        AdRequestConfig request = new AdRequestConfig();
        LoadFailure[] got = {null};
        LoadCallback callback = new LoadCallback() {
            public void onAdFailedToLoad(LoadFailure failure) { got[0] = failure; }
        };
        // Arguments are checked in order, context, ad unit id, request and callback, each with its
        // own message, and the callback is never reached when one is null.
        refuses("Context cannot be null.", () -> InterstitialAd.load(null, "u", request, callback));
        refuses("AdUnitId cannot be null.", () -> InterstitialAd.load(app, null, request, callback));
        refuses("AdRequest cannot be null.", () -> InterstitialAd.load(app, "u", null, callback));
        refuses("LoadCallback cannot be null.", () -> InterstitialAd.load(app, "u", request, null));
        assertNull(got[0]);
        // With valid arguments the callback gets NO_FILL before load returns, since got[0] is read
        // right after.
        InterstitialAd.load(app, "u", request, callback);
        assertEquals(AdLoadTask.NO_FILL, got[0].code);
    }

    private static void refuses(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(NullPointerException.class, call).getMessage());
    }

    /**
     * Reads the newest entry under the client logger's tag; it throws if nothing was logged there.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ClientLogger.TAG);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void reportTaskAndSignalLoggerLog() {
        Reporter reporter = new Reporter();
        new ReportTask(reporter, "load", 42).run();
        // The task logs the reporter's own string followed by the name and value in map form.
        assertEquals(reporter + ": {load=42}", lastLog());
        // Starting one second in the past makes the logged elapsed time at least 1000 and at most
        // now minus start.
        long start = TimeProvider.getInstance().now() - 1000;
        new SignalRuntimeLogger(new SignalSource(), start).run();
        String[] line = lastLog().split(" = ");
        // The log line has the form "Signal runtime : <source class> = <elapsed ms>", split here
        // on " = ".
        assertEquals("Signal runtime : unnamed.SignalSource", line[0]);
        assertTrue(Long.parseLong(line[1]) >= 1000 && Long.parseLong(line[1]) <= TimeProvider.getInstance().now() - start);
    }

    @Test
    public void executorAndFontDispatcherPost() {
        Handler handler = new Handler(Looper.getMainLooper());
        StringBuilder log = new StringBuilder();
        // The executor posts to the handler and does not run inline, so nothing is logged until
        // the looper runs.
        new HandlerExecutor(TimeProvider.getInstance(), handler).execute(() -> log.append("task,"));
        FontCallbackDispatcher fonts = new FontCallbackDispatcher(new FontContract.FontCallback() {
            public void onTypefaceRetrieved(Typeface t) { log.append(t == Typeface.DEFAULT).append(','); }
            public void onTypefaceRequestFailed(int reason) { log.append(reason); }
        }, handler);
        // A result with a typeface goes to onTypefaceRetrieved, and a null typeface with reason -3
        // goes to onTypefaceRequestFailed(-3).
        fonts.dispatchResult(new GoogleFont.FontRequestResult(Typeface.DEFAULT, 0));
        fonts.dispatchResult(new GoogleFont.FontRequestResult(null, -3));
        assertEquals("", log.toString());
        // Idling runs the posted callbacks in posting order, giving task first, then the typeface,
        // then the failure code.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("task,true,-3", log.toString());
    }
}
