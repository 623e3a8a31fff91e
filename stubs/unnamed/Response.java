// Stand-in for a response of the storage backend.
package unnamed;

public final class Response {
}
