package unnamed;

import android.graphics.Typeface;

/** Downloadable fonts. */
public final class GoogleFont {
    private GoogleFont() {
    }

    /** A font request's outcome: a typeface on success (result 0), else the failure reason. */
    public static final class FontRequestResult {
        public final Typeface typeface;
        public final int result;

        public FontRequestResult(Typeface typeface, int result) {
            this.typeface = typeface;
            this.result = result;
        }

        public boolean isSuccess() {
            return result == 0;
        }
    }
}
