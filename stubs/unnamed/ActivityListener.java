// Stand-in for the ad service's listener of activity events.
package unnamed;

public final class ActivityListener {
}
