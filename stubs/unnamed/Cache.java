// Stand-in for the ad service's cache: holds the context it is built for.
package unnamed;

public final class Cache {
    public final AdServiceContext context;

    public Cache(AdServiceContext context) {
        this.context = context;
    }
}
