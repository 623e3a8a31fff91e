/*
 * Writes the ads client's messages to the Android log under the "Ads" tag, at info level, or at
 * error level with the throwable's stack trace.
 */
package unnamed;

import android.util.Log;

/** The ads client's log. */
public final class ClientLogger {
    static final String TAG = "Ads";

    private ClientLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
