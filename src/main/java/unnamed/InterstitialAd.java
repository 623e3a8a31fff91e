package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public abstract class InterstitialAd {
    /**
     * Loads a new ad.
     */
    public static void load(@RecentlyNonNull final Context context, @RecentlyNonNull final String adUnitId, @RecentlyNonNull final AdRequestConfig adRequest, @RecentlyNonNull final LoadCallback loadCallback) {
        // All four arguments are checked before any loading starts, each with its own message.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // Only the request's data reaches the load task; the callback receives the outcome.
        new AdLoadTask<>(context, adUnitId).load(adRequest.getData(), loadCallback);
    }

    /**
     * Shows the ad.
     *
     * @param activity The Activity that shows the ad.
     */
    public abstract void show(@RecentlyNonNull final Activity activity);

    /**
     * Sets the callback for full screen content events.
     */
    public abstract void setFullScreenContentCallback(final FullScreenCallback fullScreenContentCallback);

    /**
     * Sets whether immersive mode is used for the fullscreen ad.
     */
    public abstract void setImmersiveMode(final boolean enabled);
}
