/*
 * Fetches advertising id info for the stored context and completes the result source with either
 * that info or the failure.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdTask implements Runnable {
    public final Context context;
    public final TaskSource result;

    public AdvertisingIdTask(AdvertisingIdLoader loader, Context context, TaskSource result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            this.result.setResult(AdIdClient.fetchInfo(this.context));
        } catch (IOException | IllegalStateException | ServicesUnavailableException e) {
            this.result.setException(e);
            ClientLogger.logError("Exception while getting advertising Id info", e);
        }
    }
}
