package unnamed;

import android.os.Bundle;

/** An ad request; its data goes to the load task. */
public final class AdRequestConfig {
    private final Bundle data = new Bundle();

    public Bundle getData() {
        return data;
    }
}
