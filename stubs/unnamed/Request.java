// Stand-in for a request to the storage backend.
package unnamed;

public final class Request {
}
