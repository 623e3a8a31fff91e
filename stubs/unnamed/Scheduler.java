// Stand-in for the ad service's scheduler: holds the context it is built for.
package unnamed;

public final class Scheduler {
    public final AdServiceContext context;

    public Scheduler(AdServiceContext context) {
        this.context = context;
    }
}
