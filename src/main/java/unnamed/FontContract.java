package unnamed;

import android.graphics.Typeface;

/** Font requests and their callback. */
public final class FontContract {
    private FontContract() {
    }

    /** Receives the outcome of a font request; override the outcomes of interest. */
    public static class FontCallback {
        public void onTypefaceRetrieved(Typeface typeface) {
        }

        public void onTypefaceRequestFailed(int reason) {
        }
    }
}
