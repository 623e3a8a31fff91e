// Stand-in for the ad service's interface.
package unnamed;

public interface AdService {
}
