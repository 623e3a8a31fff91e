// Stand-in for the repository a RepositoryClient reads.
package unnamed;

public final class Repository {
}
