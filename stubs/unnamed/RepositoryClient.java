// Stand-in for a client of a repository: holds the repository and settings it is given.
package unnamed;

public final class RepositoryClient {
    public final Repository repository;
    public final Settings settings;

    public RepositoryClient(Repository repository, Settings settings) {
        this.repository = repository;
        this.settings = settings;
    }
}
