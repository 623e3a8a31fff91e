// Stand-in for a storage session: holds the connector, client and clock it is given.
package unnamed;

public final class Session {
    public final Connector connector;
    public final Client client;
    public final Clock clock;

    public Session(Connector connector, Client client, Clock clock) {
        this.connector = connector;
        this.client = client;
        this.clock = clock;
    }
}
