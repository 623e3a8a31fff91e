package unnamed;

/** The pending writes of a tree as seen from one path. */
public class ChildWrites {
    private final Path path;
    private final WriteTree tree;

    public ChildWrites(Path path, WriteTree tree) {
        this.path = path;
        this.tree = tree;
    }
}
