// Stand-in for the ad SDK's ad load task. No ad server is reached here: every load reports through
// the callback that no ad was loaded.
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class AdLoadTask<T> {
    static final int NO_FILL = 3;
    private final String adUnitId;

    AdLoadTask(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void load(Bundle data, LoadCallback callback) {
        callback.onAdFailedToLoad(new LoadFailure(NO_FILL, "No ad loaded for " + adUnitId + "."));
    }
}
