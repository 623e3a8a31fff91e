// Stand-in for the object a ProviderFactory2 provides.
package unnamed;

public final class ProvidedInstance {
}
