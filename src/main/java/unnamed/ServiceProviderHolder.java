/*
 * Creates one ServiceProvider when the class loads and returns that same object on every call.
 */
package unnamed;

/** Holds the shared ServiceProvider. */
public final class ServiceProviderHolder {
    private static final ServiceProvider INSTANCE = new ServiceProvider();

    private ServiceProviderHolder() {
    }

    public static ServiceProvider instance() {
        return INSTANCE;
    }
}
