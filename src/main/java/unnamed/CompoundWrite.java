package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes layered by path, immutable. A write replaces the writes at and below its path; a write
 * below another is newer and lies on top of it, so taking it out lets the older data show again.
 */
public final class CompoundWrite implements Iterable<Map.Entry<Path, Node>> {
    private final TreeMap<Path, Node> writes;

    private CompoundWrite(TreeMap<Path, Node> writes) {
        this.writes = writes;
    }

    public static CompoundWrite emptyWrite() {
        return new CompoundWrite(new TreeMap<Path, Node>());
    }

    public CompoundWrite addWrite(Path path, Node node) {
        TreeMap<Path, Node> updated = new TreeMap<>(writes);
        updated.keySet().removeIf(path::contains);
        updated.put(path, node);
        return new CompoundWrite(updated);
    }

    public CompoundWrite addWrites(Path path, CompoundWrite updates) {
        CompoundWrite result = this;
        for (Map.Entry<Path, Node> write : updates) {
            result = result.addWrite(path.child(write.getKey()), write.getValue());
        }
        return result;
    }

    /** Takes out the write made exactly at path. */
    public CompoundWrite removeWrite(Path path) {
        TreeMap<Path, Node> updated = new TreeMap<>(writes);
        updated.remove(path);
        return new CompoundWrite(updated);
    }

    /** The node at path if a write at or above it defines it, with newer writes below applied; else null. */
    public Node getCompleteNode(Path path) {
        for (Path root : writes.keySet()) {
            if (root.contains(path)) {
                return applyAt(root, EmptyNode.empty()).getChild(Path.getRelative(root, path));
            }
        }
        return null;
    }

    public boolean hasCompleteWrite(Path path) {
        return getCompleteNode(path) != null;
    }

    /** The writes seen from path: its complete node, or the writes below it. */
    public CompoundWrite childCompoundWrite(Path path) {
        Node complete = getCompleteNode(path);
        if (complete != null) {
            return emptyWrite().addWrite(Path.getEmptyPath(), complete);
        }
        TreeMap<Path, Node> below = new TreeMap<>();
        for (Map.Entry<Path, Node> write : writes.entrySet()) {
            if (path.contains(write.getKey())) {
                below.put(Path.getRelative(path, write.getKey()), write.getValue());
            }
        }
        return new CompoundWrite(below);
    }

    public boolean isEmpty() {
        return writes.isEmpty();
    }

    public Node apply(Node node) {
        return applyAt(Path.getEmptyPath(), node);
    }

    /** The immediate children that the writes define completely. */
    public List<NamedNode> getCompleteChildren() {
        List<NamedNode> children = new ArrayList<>();
        Node root = getCompleteNode(Path.getEmptyPath());
        if (root != null) {
            for (NamedNode child : root) {
                children.add(child);
            }
            return children;
        }
        for (Path path : writes.keySet()) {
            if (path.keys.size() == 1 && !isPriority(path)) {
                children.add(new NamedNode(path.keys.get(0), getCompleteNode(path)));
            }
        }
        return children;
    }

    @Override
    public Iterator<Map.Entry<Path, Node>> iterator() {
        return writes.entrySet().iterator();
    }

    // Path order puts every write before the newer writes below it. Priorities go on after the
    // children, since an empty node carries none.
    private Node applyAt(Path root, Node node) {
        List<Path> priorities = new ArrayList<>();
        for (Map.Entry<Path, Node> write : writes.entrySet()) {
            if (root.contains(write.getKey())) {
                Path relative = Path.getRelative(root, write.getKey());
                if (isPriority(relative)) {
                    priorities.add(write.getKey());
                } else {
                    node = node.updateChild(relative, write.getValue());
                }
            }
        }
        for (Path path : priorities) {
            node = node.updateChild(Path.getRelative(root, path), writes.get(path));
        }
        return node;
    }

    private static boolean isPriority(Path path) {
        return !path.isEmpty() && path.keys.get(path.keys.size() - 1).equals(ChildKey.getPriorityKey());
    }
}
