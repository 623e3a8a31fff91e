// Stand-in for the object a ProvidedInstanceFactory provides.
package unnamed;

public final class ProvidedInstance {
}
