package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** Builds nodes from plain values. */
public final class NodeUtilities {
    private static final String PRIORITY = ChildKey.getPriorityKey().toString();

    private NodeUtilities() {
    }

    /**
     * A map gives a node with children, its priority under the priority key; a string, number or
     * boolean gives a leaf; null gives the empty node.
     */
    public static Node toNode(Object value) {
        if (value == null) {
            return EmptyNode.empty();
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return new Node(value, new TreeMap<ChildKey, Node>(), null);
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Not a node value: " + value);
        }
        Map<?, ?> map = (Map<?, ?>) value;
        Node node = EmptyNode.empty();
        for (Map.Entry<?, ?> child : map.entrySet()) {
            ChildKey key = new ChildKey(String.valueOf(child.getKey()));
            if (!key.equals(ChildKey.getPriorityKey())) {
                node = node.updateImmediateChild(key, toNode(child.getValue()));
            }
        }
        return node.updateImmediateChild(ChildKey.getPriorityKey(), toNode(map.get(PRIORITY)));
    }
}
