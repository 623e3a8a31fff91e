// Stand-in for the storage backend's clock.
package unnamed;

public final class Clock {
}
