/*
 * Tracks pending local writes as an ordered list of records and keeps a CompoundWrite layer
 * holding all the visible ones. A record is either an overwrite of one node at a path or a merge
 * of several child paths. addMerge and addOverwrite append to the list and update the layer
 * incrementally. removeWrite either deletes the removed write's paths from the layer or rebuilds
 * the layer from the list. The calc and find methods combine that layer, or a layer rebuilt from
 * the list with a custom filter, with server cache nodes to produce what a reader at a path should
 * see.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WriteTree {
    /**
     * Used by recomputeVisible to rebuild the layer from writes not marked hidden.
     */
    public static final Filter<WriteRecord> visibleFilter = new Filter<WriteRecord>() {

        @Override
        public boolean evaluate(WriteRecord write) {
            return write.isVisible();
        }
    };
    /**
     * Layer of every visible write, kept in step by addMerge, addOverwrite and removeWrite so that
     * reads need not replay the list.
     */
    public CompoundWrite visibleWrites = CompoundWrite.emptyWrite();
    /**
     * Writes in the order they were added; removeWrite relies on this order to tell later writes
     * from earlier ones.
     */
    public List<WriteRecord> writes = new ArrayList<>();
    /**
     * Id of the last write added, or -1 when there is none.
     */
    public Long lastWriteId = -1L;

    /**
     * Rebuilds a layer relative to treeRoot from the writes the filter accepts, in list order.
     * Writes at or below treeRoot are added at their relative path. An overwrite above treeRoot
     * contributes only its child at treeRoot. A merge above it counts only when it yields a
     * complete node at treeRoot. Writes on unrelated paths are skipped.
     */
    public static CompoundWrite mergeVisible(List<WriteRecord> writes, Filter<WriteRecord> filter, Path treeRoot) {
        CompoundWrite merged = CompoundWrite.emptyWrite();
        for (WriteRecord write : writes) {
            if (!filter.evaluate(write)) {
                continue;
            }
            Path writePath = write.getPath();
            if (write.isOverwrite()) {
                if (treeRoot.contains(writePath)) {
                    merged = merged.addWrite(Path.getRelative(treeRoot, writePath), write.getOverwrite());
                    continue;
                }
                if (!writePath.contains(treeRoot)) {
                    continue;
                }
                merged = merged.addWrite(
                        Path.getEmptyPath(),
                        write.getOverwrite().getChild(Path.getRelative(writePath, treeRoot))
                );

                continue;
            }
            if (treeRoot.contains(writePath)) {
                merged = merged.addWrites(Path.getRelative(treeRoot, writePath), write.getMerge());
                continue;
            }
            if (!writePath.contains(treeRoot)) {
                continue;
            }
            Path relativePath = Path.getRelative(writePath, treeRoot);
            if (relativePath.isEmpty()) {
                merged = merged.addWrites(Path.getEmptyPath(), write.getMerge());
                continue;
            }

            Node resolvedNode = write.getMerge().getCompleteNode(relativePath);
            if (resolvedNode != null) {
                merged = merged.addWrite(Path.getEmptyPath(), resolvedNode);
            }
        }
        return merged;
    }

    public void addMerge(Path path, CompoundWrite updates, Long writeId) {
        // Merges are always recorded as visible and are layered straight into visibleWrites at
        // path.
        this.writes.add(new WriteRecord(writeId, path, updates));
        this.visibleWrites = this.visibleWrites.addWrites(path, updates);
        this.lastWriteId = writeId;
    }

    public void addOverwrite(Path path, Node snap, Long writeId, boolean visible) {
        // A hidden overwrite is stored but left out of visibleWrites, so it only takes effect
        // through calcCompleteChild with includeHiddenSets.
        this.writes.add(new WriteRecord(writeId, path, snap, visible));
        if (visible) {
            this.visibleWrites = this.visibleWrites.addWrite(path, snap);
        }
        this.lastWriteId = writeId;
    }

    public Node getCompleteNode(Path treePath, ChildKey childKey, CacheView existingServerCache) {
        // A complete visible write at the child wins. Otherwise, if the cache holds that child
        // fully, the writes under the child are applied to the server copy. null means neither
        // source is complete.
        Path path = treePath.child(childKey);
        Node shadowingNode = this.visibleWrites.getCompleteNode(path);
        if (shadowingNode != null) {
            return shadowingNode;
        } else if (existingServerCache.isCompleteForChild(childKey)) {
            CompoundWrite childMerge = this.visibleWrites.childCompoundWrite(path);
            return childMerge.apply(existingServerCache.getNode().getImmediateChild(childKey));
        } else {
            return null;
        }
    }

    public Node calcCompleteChild(Path treePath, Node existingServerCache, List<Long> existingEventSnaps,
                                  boolean includeHiddenSets) {
        // Fast path: with nothing excluded and no hidden writes wanted, the cached visible layer
        // answers directly.
        if (existingEventSnaps.isEmpty() && !includeHiddenSets) {
            Node shadowingNode = this.visibleWrites.getCompleteNode(treePath);
            if (shadowingNode != null) {
                return shadowingNode;
            } else {
                CompoundWrite subMerge = this.visibleWrites.childCompoundWrite(treePath);
                if (subMerge.isEmpty()) {
                    return existingServerCache;
                } else if (existingServerCache == null && !subMerge.hasCompleteWrite(Path.getEmptyPath())) {
                    return null;
                } else {
                    if (existingServerCache == null) {
                        existingServerCache = EmptyNode.empty();
                    }
                    return subMerge.apply(existingServerCache);
                }
            }
        } else {
            CompoundWrite subMerge = this.visibleWrites.childCompoundWrite(treePath);
            if (!includeHiddenSets && subMerge.isEmpty()) {
                return existingServerCache;
            } else if (includeHiddenSets || existingServerCache != null || subMerge.hasCompleteWrite(Path.getEmptyPath())) {
                // The slow path rebuilds a layer from the list. It takes visible writes, or every
                // write when includeHiddenSets is set, skips the ids in existingEventSnaps, and
                // keeps only writes on a path above or below treePath.
                Filter<WriteRecord> eventFilter = new Filter<WriteRecord>() {

                    @Override
                    public boolean evaluate(WriteRecord write) {
                        return (write.isVisible() || includeHiddenSets) &&
                                !existingEventSnaps.contains(write.getWriteId()) &&
                                (write.getPath().contains(treePath) || treePath.contains(write.getPath()));
                    }
                };

                CompoundWrite mergeAtPath = mergeVisible(this.writes, eventFilter, treePath);
                if (existingServerCache == null) {
                    existingServerCache = EmptyNode.empty();
                }
                return mergeAtPath.apply(existingServerCache);
            } else {
                return null;
            }
        }
    }

    public Node calcCompleteChildren(Path treePath, Node existingServerCache) {
        // Collects the children known at treePath. A complete visible write supplies them when one
        // exists, and a leaf gives none. Otherwise each server child has the writes beneath it
        // applied, and then complete children supplied by the writes replace or add entries.
        Node completeChildren = EmptyNode.empty();
        Node shadowingNode = this.visibleWrites.getCompleteNode(treePath);
        if (shadowingNode != null) {
            if (!shadowingNode.isLeafNode()) {
                for (NamedNode view : shadowingNode) {
                    completeChildren = completeChildren.updateImmediateChild(view.getName(), view.getNode());
                }
            }
            return completeChildren;
        } else {
            CompoundWrite subMerge = this.visibleWrites.childCompoundWrite(treePath);
            for (NamedNode view : existingServerCache) {
                Node node = subMerge.childCompoundWrite(new Path(view.getName())).apply(view.getNode());
                completeChildren = completeChildren.updateImmediateChild(view.getName(), node);
            }
            for (NamedNode child : subMerge.getCompleteChildren()) {
                completeChildren = completeChildren.updateImmediateChild(child.getName(), child.getNode());
            }
            return completeChildren;
        }
    }

    public Node calcShadowedChild(Path treePath, Path childPath, Node existingServerSnap, Node childSnap) {
        Path path = treePath.child(childPath);
        // Returns null when a visible write fully covers the child path; otherwise returns
        // childSnap's child with any pending writes below that path applied.
        if (this.visibleWrites.hasCompleteWrite(path)) {
            return null;
        } else {
            CompoundWrite childMerge = this.visibleWrites.childCompoundWrite(path);
            if (childMerge.isEmpty()) {
                return childSnap.getChild(childPath);
            } else {
                return childMerge.apply(childSnap.getChild(childPath));
            }
        }
    }

    public NamedNode findNextChild(Path treePath, Node existingServerCache, NamedNode key, boolean reverse, NodeComparator index) {
        // Finds the child that comes first after key in the order given by index and reverse. It
        // searches the written node if the writes make treePath complete, or else the server cache
        // with the writes applied. Returns null if no child follows or neither source exists.
        NamedNode next = null;
        CompoundWrite merge = this.visibleWrites.childCompoundWrite(treePath);
        Iterable<NamedNode> children = merge.getCompleteNode(Path.getEmptyPath());
        if (children != null) {
            for (NamedNode nextChild : children) {
                if (index.compare(nextChild, key, reverse) > 0 && (next == null || index.compare(nextChild, next, reverse) < 0)) {
                    next = nextChild;
                }
            }
        } else if (existingServerCache != null) {
            for (NamedNode nextChild : merge.apply(existingServerCache)) {
                if (index.compare(nextChild, key, reverse) > 0 && (next == null || index.compare(nextChild, next, reverse) < 0)) {
                    next = nextChild;
                }
            }
        }
        return next;
    }

    public ChildWrites childWrites(Path path) {
        return new ChildWrites(path, this);
    }

    public WriteRecord getWriteById(long writeId) {
        // Linear search; returns null when no write has this id.
        for (WriteRecord write : this.writes) {
            if (write.getWriteId() == writeId) {
                return write;
            }
        }
        return null;
    }


    public final boolean isShadowedBy(WriteRecord writeToCheck, Path writePath) {
        // An overwrite shadows writePath when its own path contains it; a merge does when any of
        // its child paths, joined to the merge's path, contains it.
        if (writeToCheck.isOverwrite()) {
            return writeToCheck.getPath().contains(writePath);
        }
        for (Map.Entry<Path, Node> entry : writeToCheck.getMerge()) {
            Path fullPath = writeToCheck.getPath().child(entry.getKey());
            if (fullPath.contains(writePath)) {
                return true;
            }
        }
        return false;
    }

    public boolean removeWrite(long writeId) {
        // Removes the write with writeId and returns whether the visible layer changed, which is
        // false for a hidden write.
        int removeIdx = 0;
        WriteRecord removed = null;
        Iterator<WriteRecord> iterator = this.writes.iterator();
        while (iterator.hasNext()) {
            WriteRecord w = iterator.next();
            if (w.getWriteId() == writeId) {
                removed = w;
                break;
            }
            removeIdx++;
        }

        this.writes.remove(removed);
        boolean removedVisible = removed.isVisible();
        boolean removedOverlapsWithOther = false;
        // Scans the remaining writes newest first. Removal shifted every later write down by one,
        // so idx >= removeIdx picks writes made after the removed one. If such a visible write
        // shadows the removed path, the removed write was already covered and nothing changes. A
        // visible write nested under the removed path forces a full rebuild.
        int idx = this.writes.size() - 1;
        while (removedVisible && idx >= 0) {
            WriteRecord currentWrite = this.writes.get(idx);
            if (currentWrite.isVisible()) {
                if (idx >= removeIdx && this.isShadowedBy(currentWrite, removed.getPath())) {
                    removedVisible = false;
                } else if (removed.getPath().contains(currentWrite.getPath())) {
                    removedOverlapsWithOther = true;
                }
            }
            idx--;
        }

        if (!removedVisible) {
            return false;
        } else if (removedOverlapsWithOther) {
            this.recomputeVisible();
            return true;
        } else {
            // With no overlap, deleting the removed write's own paths from visibleWrites is
            // enough, one path per child for a merge.
            if (removed.isOverwrite()) {
                this.visibleWrites = this.visibleWrites.removeWrite(removed.getPath());
            } else {
                for (Map.Entry<Path, Node> entry : removed.getMerge()) {
                    Path subPath = entry.getKey();
                    this.visibleWrites = this.visibleWrites.removeWrite(removed.getPath().child(subPath));
                }
            }

            return true;
        }
    }

    public final void recomputeVisible() {
        // Rebuilds the layer from scratch and resets lastWriteId to the last remaining write, or
        // to -1 if the list is empty.
        this.visibleWrites = mergeVisible(this.writes, visibleFilter, Path.getEmptyPath());
        this.lastWriteId = writes.size() > 0 ? writes.get(this.writes.size() - 1).getWriteId() : -1L;
    }

    public Node getOverwriteAt(Path path) {
        // Only complete visible writes count; returns null when the path is not fully written.
        return visibleWrites.getCompleteNode(path);
    }
}
