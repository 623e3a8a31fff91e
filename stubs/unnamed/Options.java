// Stand-in for the storage backend's options.
package unnamed;

public final class Options {
}
