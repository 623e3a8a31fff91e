package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Represents a range merge, defined by an optional exclusive start path, an optional inclusive end
 * path and the snapshot to merge in.
 */
public class RangeMerge {
  public final Path exclusiveStart;
  public final Path inclusiveEnd;
  public final Node snap;

  public RangeMerge(RangeMergeData merge) {
    final List<String> start = merge.getStart();
    Path path;
    if (start != null) {
      path = new Path(start);
    } else {
      path = null;
    }

    this.exclusiveStart = path;
    final List<String> end = merge.getEnd();
    if (end != null) {
      path = new Path(end);
    } else {
      path = null;
    }

    this.inclusiveEnd = path;
    this.snap = NodeUtilities.toNode(merge.getSnap());
  }

  /**
   * Applies the range merge on top of the given snapshot node.
   */
  public Node mergeWithSnap(Node node) {
    return this.mergeRanges(Path.getEmptyPath(), node, this.snap);
  }

  /**
   * Merges two nodes according to the merge. The merge is recursively applied for the children of
   * childSnap and rangeSnap.
   */
  public final Node mergeRanges(Path currentPath, Node childSnap, Node rangeSnap) {
    final Path exclusiveStart = this.exclusiveStart;
    int startInNode;
    int endInNode;
    int compareStart;
    // A missing start counts as lying before every path.
    if (exclusiveStart == null) {
      compareStart = 1;
    } else {
      compareStart = currentPath.compareTo(exclusiveStart);
    }

    final Path inclusiveEnd = this.inclusiveEnd;
    int compareEnd;
    // A missing end counts as lying after every path.
    if (inclusiveEnd == null) {
      compareEnd = -1;
    } else {
      compareEnd = currentPath.compareTo(inclusiveEnd);
    }

    // These flags record whether a boundary path lies within currentPath, so only some of its
    // children may fall in the range.
    if (exclusiveStart != null && currentPath.contains(exclusiveStart)) {
      startInNode = 1;
    } else {
      startInNode = 0;
    }

    if (inclusiveEnd != null && currentPath.contains(inclusiveEnd)) {
      endInNode = 1;
    } else {
      endInNode = 0;
    }

    // The node is strictly inside the range with no end below it, so the range snapshot replaces
    // it whole.
    if (compareStart > 0 && compareEnd < 0 && endInNode == 0) {
      return rangeSnap;
    } else if (compareStart > 0 && endInNode != 0 && rangeSnap.isLeafNode()) {
      // A leaf in the range snapshot has no children past the end, so it replaces the node.
      return rangeSnap;
    } else if (compareStart > 0 && compareEnd == 0) {
      // At the inclusive end only the node's own value is in the range; its children lie after
      // the end and stay. The range snapshot holds no leaf here, so a leaf value is gone.
      if (childSnap.isLeafNode()) {
        return EmptyNode.empty();
      } else {
        return childSnap;
      }
    } else if (startInNode == 0 && endInNode == 0) {
      // No boundary lies within the node and it is outside the range, so it stays unchanged.
      return childSnap;
    } else {
      // Keys from both nodes are collected so that a child present in only one of them is still
      // visited.
      HashSet<ChildKey> childKeys = new HashSet<>();

      for (NamedNode namedNode : childSnap) {
        childKeys.add(namedNode.getName());
      }

      for (NamedNode namedNode : rangeSnap) {
        childKeys.add(namedNode.getName());
      }

      // The extra slot leaves room for the priority key.
      ArrayList<ChildKey> keys = new ArrayList<>(childKeys.size() + 1);
      keys.addAll(childKeys);
      // Priority is merged only when either side has one.
      if (!rangeSnap.getPriority().isEmpty() || !childSnap.getPriority().isEmpty()) {
        keys.add(ChildKey.getPriorityKey());
      }

      Node result = childSnap;
      for (ChildKey childKey : keys) {
        Node currentChild = childSnap.getImmediateChild(childKey);
        Node mergedChild = this.mergeRanges(currentPath.child(childKey), childSnap.getImmediateChild(childKey), rangeSnap.getImmediateChild(childKey));
        // The identity check means that when nothing changed, childSnap itself is returned without
        // being rebuilt.
        if (mergedChild != currentChild) {
          result = result.updateImmediateChild(childKey, mergedChild);
        }
      }

      return result;
    }
  }

  @Override
  public String toString() {
    return "RangeMerge{optExclusiveStart=" + this.exclusiveStart + ", optInclusiveEnd=" + this.inclusiveEnd + ", snap=" + this.snap + '}';
  }
}
