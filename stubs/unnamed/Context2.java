// Stand-in for the host context the ad service's graph is built for: its package name.
package unnamed;

public final class Context2 {
    public final String packageName;

    public Context2(String packageName) {
        this.packageName = packageName;
    }
}
