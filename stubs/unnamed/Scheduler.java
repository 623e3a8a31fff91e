// Stand-in for the ad service's scheduler: holds the context it is built for.
package unnamed;

public final class Scheduler {
    public final Context2 context;

    public Scheduler(Context2 context) {
        this.context = context;
    }
}
