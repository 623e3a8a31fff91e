// Stand-in for the ad service's limits: holds the context they are read from.
package unnamed;

public final class LimitConfig {
    public final AdServiceContext context;

    public LimitConfig(AdServiceContext context) {
        this.context = context;
    }
}
