/*
 * Delivers the outcome of a font request to a callback by posting it to the given Handler, so the
 * callback runs on that handler's thread rather than the caller's. dispatchResult picks success or
 * failure from the result and forwards either the typeface or the failure code.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

public class FontCallbackDispatcher {
    public final FontContract.FontCallback callback;
    public final Handler handler;

    public FontCallbackDispatcher(FontContract.FontCallback fontCallback, Handler handler) {
        this.callback = fontCallback;
        this.handler = handler;
    }

    public final void notifyFailure(int reason) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceRequestFailed(reason);
            }
        });
    }

    public void dispatchResult(GoogleFont.FontRequestResult fontRequestResult) {
        if (fontRequestResult.isSuccess()) {
            this.notifySuccess(fontRequestResult.typeface);
        } else {
            this.notifyFailure(fontRequestResult.result);
        }
    }

    public final void notifySuccess(Typeface typeface) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceRetrieved(typeface);
            }
        });
    }
}
