package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * An immutable data tree node: a leaf holding a value, or children in key order. Either kind may
 * carry a priority, read and written as the child under the priority key. A node with neither
 * value nor children is the empty node and carries no priority.
 */
public class Node implements Iterable<NamedNode> {
    private final Object value;
    private final TreeMap<ChildKey, Node> children;
    private final Node priority;

    Node(Object value, TreeMap<ChildKey, Node> children, Node priority) {
        this.value = value;
        this.children = children;
        this.priority = priority;
    }

    public boolean isLeafNode() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public Node getPriority() {
        return priority == null ? EmptyNode.empty() : priority;
    }

    public Node getImmediateChild(ChildKey key) {
        if (key.equals(ChildKey.getPriorityKey())) {
            return getPriority();
        }
        Node child = children.get(key);
        return child == null ? EmptyNode.empty() : child;
    }

    public Node getChild(Path path) {
        Node node = this;
        for (ChildKey key : path.keys) {
            node = node.getImmediateChild(key);
        }
        return node;
    }

    /** An empty child removes the key; a leaf given a child becomes a node with children. */
    public Node updateImmediateChild(ChildKey key, Node child) {
        if (key.equals(ChildKey.getPriorityKey())) {
            return isEmpty() ? this : new Node(value, children, child);
        }
        if (child.isEmpty() && !children.containsKey(key)) {
            return this;
        }
        TreeMap<ChildKey, Node> updated = new TreeMap<>(children);
        if (child.isEmpty()) {
            updated.remove(key);
        } else {
            updated.put(key, child);
        }
        return updated.isEmpty() ? EmptyNode.empty() : new Node(null, updated, priority);
    }

    public Node updateChild(Path path, Node node) {
        if (path.isEmpty()) {
            return node;
        }
        Path front = new Path(path.keys.get(0));
        Node child = getImmediateChild(path.keys.get(0)).updateChild(Path.getRelative(front, path), node);
        return updateImmediateChild(path.keys.get(0), child);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> named = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> child : children.entrySet()) {
            named.add(new NamedNode(child.getKey(), child.getValue()));
        }
        return named.iterator();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Node)) {
            return false;
        }
        Node node = (Node) other;
        return Objects.equals(value, node.value) && children.equals(node.children)
                && getPriority().equals(node.getPriority());
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, children);
    }
}
