// Stand-in for the storage loader: holds the key, connector, context, client and clock it is given.
package unnamed;

import android.content.Context;

public final class StorageLoader {
    public final String apiKey;
    public final Connector connector;
    public final Context context;
    public final Client client;
    public final Clock clock;

    public StorageLoader(String apiKey, Connector connector, Context context, Client client, Clock clock) {
        this.apiKey = apiKey;
        this.connector = connector;
        this.context = context;
        this.client = client;
        this.clock = clock;
    }
}
