// Stand-in for the settings of an ad request.
package unnamed;

public final class RequestSettings {
}
