package unnamed;

/** The outcome of connecting to one API: code 0 is success, any other code a failure. */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    public final boolean isSuccessful() {
        return this.code == 0;
    }
}
