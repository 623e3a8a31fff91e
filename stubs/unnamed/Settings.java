// Stand-in for the settings of a RepositoryClient.
package unnamed;

public final class Settings {
}
