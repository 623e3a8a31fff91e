// Stand-in for the ad service's store of loaded ads (it holds none).
package unnamed;

public final class AdStore {
}
