package unnamed;

/** Thrown when the services that answer the advertising id are not on the device. */
public class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException(String message) {
        super(message);
    }
}
