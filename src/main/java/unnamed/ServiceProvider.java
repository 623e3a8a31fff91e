/*
 * Returns Services.shared, failing through Preconditions.checkNotNull if it is unset. create
 * returns the holder's instance.
 */
package unnamed;

public final class ServiceProvider implements Factory {

    @Override
    public final Object get() {
        Service service = Services.shared;
        Preconditions.checkNotNull(service);
        return service;
    }

    public static ServiceProvider create() {
        return ServiceProviderHolder.instance();
    }
}
