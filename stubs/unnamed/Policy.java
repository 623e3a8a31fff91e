// Stand-in for the storage backend's retry policy.
package unnamed;

public final class Policy {
}
