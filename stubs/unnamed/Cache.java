// Stand-in for the ad service's cache: holds the context it is built for.
package unnamed;

public final class Cache {
    public final Context2 context;

    public Cache(Context2 context) {
        this.context = context;
    }
}
