// Stand-in for the shared service a ServiceProvider hands out.
package unnamed;

public final class Service {
}
