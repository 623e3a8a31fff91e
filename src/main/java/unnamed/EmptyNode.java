package unnamed;

import java.util.TreeMap;

/** The one node with no value, no children and no priority. */
public final class EmptyNode extends Node {
    private static final EmptyNode EMPTY = new EmptyNode();

    private EmptyNode() {
        super(null, new TreeMap<ChildKey, Node>(), null);
    }

    public static EmptyNode empty() {
        return EMPTY;
    }
}
