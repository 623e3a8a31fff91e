package unnamed;

/** The name of a child in a data tree. Keys order by name. */
public final class ChildKey implements Comparable<ChildKey> {
    private static final ChildKey PRIORITY_KEY = new ChildKey(".priority");
    private final String name;

    public ChildKey(String name) {
        this.name = Preconditions.checkNotNull(name);
    }

    /** The key under which a node's priority is read and written like a child. */
    public static ChildKey getPriorityKey() {
        return PRIORITY_KEY;
    }

    @Override
    public int compareTo(ChildKey other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && name.equals(((ChildKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
