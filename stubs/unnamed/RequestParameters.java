// Stand-in for the parameters of an ad request.
package unnamed;

public final class RequestParameters {
}
