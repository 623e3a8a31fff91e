// Stand-in for the builder the ad service's component is made from (the component takes it but uses nothing of it).
package unnamed;

public final class Builder {
}
