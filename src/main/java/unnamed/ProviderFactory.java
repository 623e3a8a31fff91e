/*
 * Builds a RepositoryClient from a Repository and Settings, typed as Object. get asks both
 * providers again on every call and returns a new client each time.
 */
package unnamed;

public final class ProviderFactory implements Factory {
    public ProviderFactory(Provider<Repository> repositoryProvider, Provider<Settings> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new RepositoryClient(this.repositoryProvider.get(), this.settingsProvider.get());
    }

    public final Provider<Repository> repositoryProvider;
    public final Provider<Settings> settingsProvider;
}
