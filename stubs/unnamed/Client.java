// Stand-in for the storage backend's client: holds the client it is built over (none at the root).
package unnamed;

public final class Client {
    public final Client base;

    public Client(Client base) {
        this.base = base;
    }
}
