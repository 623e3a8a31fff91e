// Stand-in for the host context the ad service's graph is built for: its package name.
package unnamed;

public final class AdServiceContext {
    public final String packageName;

    public AdServiceContext(String packageName) {
        this.packageName = packageName;
    }
}
