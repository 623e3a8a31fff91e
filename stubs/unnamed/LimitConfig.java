// Stand-in for the ad service's limits: holds the context they are read from.
package unnamed;

public final class LimitConfig {
    public final Context2 context;

    public LimitConfig(Context2 context) {
        this.context = context;
    }
}
