// Stand-in for a listener of the ad service's events.
package unnamed;

public interface EventListener {
}
