/*
 * Keeps one ProvidedInstanceFactory, created when the class loads, and returns that same object
 * from every getInstance call.
 */
package unnamed;

/** Holds the shared ProvidedInstanceFactory. */
public final class ProvidedInstanceFactoryHolder {
    private static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();

    private ProvidedInstanceFactoryHolder() {
    }

    public static ProvidedInstanceFactory getInstance() {
        return INSTANCE;
    }
}
