package unnamed;

/** Server data held for a location; a child is known when the data is complete or holds it. */
public class CacheView {
    private final Node node;
    private final boolean complete;

    public CacheView(Node node, boolean complete) {
        this.node = node;
        this.complete = complete;
    }

    public boolean isCompleteForChild(ChildKey key) {
        return complete || !node.getImmediateChild(key).isEmpty();
    }

    public Node getNode() {
        return node;
    }
}
