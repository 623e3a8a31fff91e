// Stand-in for an ad request's description: holds the parts it is given.
package unnamed;

import android.content.Context;

public final class RequestInfo {
    public final long timestamp;
    public final Context context;
    public final RequestParameters parameters;
    public final RequestSettings settings;
    public final String tag;

    public RequestInfo(long timestamp, Context context, RequestParameters parameters, RequestSettings settings, String tag) {
        this.timestamp = timestamp;
        this.context = context;
        this.parameters = parameters;
        this.settings = settings;
        this.tag = tag;
    }
}
