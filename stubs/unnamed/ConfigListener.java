// Stand-in for a listener of the ad service's config.
package unnamed;

public interface ConfigListener {
}
