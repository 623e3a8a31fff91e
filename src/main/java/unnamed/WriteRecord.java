/*
 * Holds one pending write, identified by writeId and path, as either an overwrite node or a merge,
 * with the other left null. isOverwrite decides between the two by whether the node is non-null,
 * and that choice tells which of getOverwrite and getMerge carries the write.
 */
package unnamed;

/** One pending write: an overwrite of a node, or a merge of children (always visible). */
public final class WriteRecord {
    private final long writeId;
    private final Path path;
    private final Node overwrite;
    private final CompoundWrite merge;
    private final boolean visible;

    public WriteRecord(long writeId, Path path, Node overwrite, boolean visible) {
        this.writeId = writeId;
        this.path = path;
        this.overwrite = overwrite;
        this.merge = null;
        this.visible = visible;
    }

    public WriteRecord(long writeId, Path path, CompoundWrite merge) {
        this.writeId = writeId;
        this.path = path;
        this.overwrite = null;
        this.merge = merge;
        this.visible = true;
    }

    public long getWriteId() {
        return writeId;
    }

    public Path getPath() {
        return path;
    }

    public boolean isOverwrite() {
        return overwrite != null;
    }

    public Node getOverwrite() {
        return overwrite;
    }

    public CompoundWrite getMerge() {
        return merge;
    }

    public boolean isVisible() {
        return visible;
    }
}
