// Stand-in for the storage backend's pipeline from I requests to O responses: holds the context, client and config it is given.
package unnamed;

import android.content.Context;

public final class Pipeline<I, O> {
    public final Context context;
    public final Client client;
    public final Options config;

    public Pipeline(Context context, Client client, Options config) {
        this.context = context;
        this.client = client;
        this.config = config;
    }
}
