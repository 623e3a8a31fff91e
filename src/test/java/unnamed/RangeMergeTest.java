/*
 * Checks RangeMerge, which replaces a node's children after a start path, up to and including an
 * end path, with those of a snapshot and keeps the rest. A null bound leaves that side open.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.WriteTreeTest.m;
import static unnamed.WriteTreeTest.n;

import java.util.List;
import org.junit.Test;

public class RangeMergeTest {
    static Node merge(List<String> start, List<String> end, Object snap, Node node) {
        return new RangeMerge(new RangeMergeData(start, end, snap)).mergeWithSnap(node);
    }

    @Test
    public void replacesChildrenAfterStartUpToAndWithEnd() {
        Node node = n(m("a", 1, "b", 2, "c", 3, "d", 4));
        // a is the exclusive start and stays, b and c take the snapshot values, and d lies past
        // the end.
        assertEquals(n(m("a", 1, "b", 20, "c", 30, "d", 4)), merge(List.of("a"), List.of("c"), m("b", 20, "c", 30), node));
    }

    @Test
    public void missingBoundsOpenTheRange() {
        Node node = n(m("a", 1, "b", 2, "c", 3));
        // b is in the range but missing from the snapshot, so it is removed.
        assertEquals(n(m("a", 10, "c", 3)), merge(null, List.of("b"), m("a", 10), node));
        assertEquals(n(m("a", 1, "b", 2, "c", 30)), merge(List.of("b"), null, m("c", 30), node));
    }

    @Test
    public void boundaryInsideANodeSplitsItsChildren() {
        Node node = n(m("a", m("k", 1, "m", 2, "z", 3), "b", 4));
        // Inside a, k and m up to the start stay, z is removed, and n comes from the snapshot; b,
        // after a, is dropped.
        assertEquals(n(m("a", m("k", 1, "m", 2, "n", 5))), merge(List.of("a", "m"), null, m("a", m("n", 5)), node));
    }

    @Test
    public void childrenBelowTheEndAndOutsideTheRangeStay() {
        Node node = n(m("a", m("x", 1), "b", 2));
        // Nothing changes, so the same instance comes back.
        assertSame(node, merge(null, List.of("a"), null, node));
    }

    @Test
    public void priorityInTheRangeComesFromTheRangeSnapshot() {
        Node node = n(m("a", m("x", 1, ".priority", 1)));
        assertEquals(n(m("a", m("x", 2, ".priority", 9))), merge(null, List.of("a", "x"), m("a", m("x", 2, ".priority", 9)), node));
    }
}
