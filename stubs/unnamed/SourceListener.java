// Stand-in for a listener of the ad service's sources.
package unnamed;

public interface SourceListener {
}
