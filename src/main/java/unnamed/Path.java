package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A location in a data tree: child keys from the root. Paths order key by key, a prefix first. */
public final class Path implements Comparable<Path> {
    private static final Path EMPTY = new Path(Collections.<String>emptyList());
    final List<ChildKey> keys;

    public Path(List<String> names) {
        keys = new ArrayList<>();
        for (String name : names) {
            keys.add(new ChildKey(name));
        }
    }

    public Path(ChildKey key) {
        keys = Collections.singletonList(key);
    }

    private Path(List<ChildKey> head, List<ChildKey> tail) {
        keys = new ArrayList<>(head);
        keys.addAll(tail);
    }

    public static Path getEmptyPath() {
        return EMPTY;
    }

    /** The path of to seen from from; from must contain to. */
    public static Path getRelative(Path from, Path to) {
        return new Path(to.keys.subList(from.keys.size(), to.keys.size()), Collections.<ChildKey>emptyList());
    }

    /** True when other is this path or lies below it. */
    public boolean contains(Path other) {
        return other.keys.size() >= keys.size() && other.keys.subList(0, keys.size()).equals(keys);
    }

    public Path child(ChildKey key) {
        return new Path(keys, Collections.singletonList(key));
    }

    public Path child(Path path) {
        return new Path(keys, path.keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public int compareTo(Path other) {
        for (int i = 0; i < keys.size() && i < other.keys.size(); i++) {
            int order = keys.get(i).compareTo(other.keys.get(i));
            if (order != 0) {
                return order;
            }
        }
        return Integer.compare(keys.size(), other.keys.size());
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (ChildKey key : keys) {
            text.append('/').append(key);
        }
        return keys.isEmpty() ? "/" : text.toString();
    }
}
