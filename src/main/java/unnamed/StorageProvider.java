package unnamed;

/** Gives the storage session and loader of a provider graph. */
public interface StorageProvider {
    Session getSession();

    StorageLoader getLoader();
}
