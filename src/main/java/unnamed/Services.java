package unnamed;

/** Holds the shared service; none until one is set. */
public final class Services {
    public static Service shared;

    private Services() {
    }
}
