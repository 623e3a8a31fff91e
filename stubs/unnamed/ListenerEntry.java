// Stand-in for a registration of one listener of type T in the ad service.
package unnamed;

public final class ListenerEntry<T> {
}
