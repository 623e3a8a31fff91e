/*
 * Checks WriteTree, a list of numbered overwrites and merges laid over server data. Visible writes
 * show by default and hidden ones only when asked; later writes cover earlier ones at the same or
 * deeper paths. Removing a write reports whether it changed what is visible. The helpers build
 * paths from slash-separated strings, nodes from nested ordered maps, and named empty children
 * that mark a position for findNextChild.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class WriteTreeTest {
    static Path p(String s) {
        // An empty string gives the root path, because splitting it would give one empty key.
        return new Path(s.isEmpty() ? List.of() : Arrays.asList(s.split("/")));
    }

    static Node n(Object value) {
        return NodeUtilities.toNode(value);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Keys sit at even positions with their values after them, and LinkedHashMap keeps their
        // order.
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static NamedNode named(String key) {
        return new NamedNode(new ChildKey(key), EmptyNode.empty());
    }

    @Test
    public void layersVisibleAndHiddenWritesOverServerData() {
        WriteTree t = new WriteTree();
        t.addOverwrite(p("a/b"), n(1), 1L, true);
        t.addMerge(p("a"), CompoundWrite.emptyWrite().addWrite(p("c"), n(2)), 2L);
        t.addOverwrite(p("a/d"), n(3), 3L, false);
        Map<String, Object> raw = m("b", 0, "e", 5);
        Node server = n(raw);
        Node visible = n(m("b", 1, "c", 2, "e", 5));
        // getCompleteNode takes a from the cache view and lays the visible writes on it, leaving
        // out the hidden d.
        assertEquals(visible, t.getCompleteNode(p(""), new ChildKey("a"), new CacheView(n(m("a", raw)), false)));
        // x has no data in the cache or in any write.
        assertNull(t.getCompleteNode(p(""), new ChildKey("x"), new CacheView(n(m("a", raw)), false)));
        assertEquals(visible, t.calcCompleteChild(p("a"), server, List.of(), false));
        // Including hidden writes and excluding id 1 gives the server's b 0, together with c and
        // the hidden d 3.
        assertEquals(n(m("b", 0, "c", 2, "d", 3, "e", 5)), t.calcCompleteChild(p("a"), server, List.of(1L), true));
        assertEquals(visible, t.calcCompleteChildren(p("a"), server));
        // b, which lies under a write, gives null; e, found only on the server, gives 5.
        assertNull(t.calcShadowedChild(p("a"), p("b"), null, server));
        assertEquals(n(5), t.calcShadowedChild(p("a"), p("e"), null, server));
        NodeComparator byKey = new NodeComparator();
        // In key order c follows b, and in reverse order b comes before c.
        assertEquals("c", t.findNextChild(p("a"), server, named("b"), false, byKey).getName().toString());
        assertEquals("b", t.findNextChild(p("a"), server, named("c"), true, byKey).getName().toString());
        // getWriteById also finds the hidden write, and an unknown id gives null.
        assertEquals(n(3), t.getWriteById(3).getOverwrite());
        assertNull(t.getWriteById(9));
    }

    @Test
    public void writesAboveThePathGiveTheirPartAndExcludedIdsDropOut() {
        WriteTree t = new WriteTree();
        t.addOverwrite(p("a/b"), n(1), 1L, true);
        // A write at a/b alone doesn't make a complete when there is no server data.
        assertNull(t.calcCompleteChild(p("a"), null, List.of(), false));
        assertNull(t.calcCompleteChild(p("a"), null, List.of(9L), false));
        Node server = n(m("q", 1));
        // A path that no write touches returns the server node itself.
        assertSame(server, t.calcCompleteChild(p("z"), server, List.of(9L), false));
        t.addOverwrite(p(""), n(m("a", m("x", 7))), 2L, true);
        t.addMerge(p(""), CompoundWrite.emptyWrite().addWrite(p("a"), n(m("y", 8))), 3L);
        assertEquals(n(m("x", 7)), t.calcCompleteChild(p("a"), null, List.of(3L), false));
        // The later writes at the root cover the a/b write, so excluding either one leaves only
        // the other's a.
        assertEquals(n(m("y", 8)), t.calcCompleteChild(p("a"), null, List.of(2L), false));
    }

    @Test
    public void completeWritesHideServerChildren() {
        WriteTree t = new WriteTree();
        t.addOverwrite(p("a"), n(m("k", 1, "m", 2)), 1L, true);
        t.addOverwrite(p("l"), n(4), 2L, true);
        Node server = n(m("a", m("z", 9), "l", m("x", 1)));
        NodeComparator byKey = new NodeComparator();
        // With a complete write at a, its children k and m are used in place of the server's z, so
        // m comes after k.
        assertEquals("m", t.findNextChild(p("a"), server.getChild(p("a")), named("k"), false, byKey).getName().toString());
        assertNull(t.findNextChild(p("b"), null, named("k"), false, byKey));
        // A leaf written at l leaves it with no children, even though the server has x.
        assertTrue(t.calcCompleteChildren(p("l"), server).isEmpty());
        // At the root, the written a replaces the server's leaf 0, and l joins it.
        assertEquals(n(m("a", m("k", 1, "m", 2), "l", 4)), t.calcCompleteChildren(p(""), n(m("a", 0))));
    }

    @Test
    public void mergedPriorityStaysOnANewNodeAndIsNoChild() {
        WriteTree t = new WriteTree();
        Node server = n(m("tags", m("b", 2)));
        t.addMerge(p("fresh"), CompoundWrite.emptyWrite().addWrite(p(".priority"), n(3)).addWrite(p("k"), n("v")), 1L);
        Node fresh = n(m(".priority", 3, "k", "v"));
        // With and without hidden writes, a merge on an empty node keeps its .priority alongside
        // k.
        assertEquals(fresh, t.calcCompleteChild(p("fresh"), EmptyNode.empty(), List.of(), false));
        assertEquals(fresh, t.calcCompleteChild(p("fresh"), EmptyNode.empty(), List.of(), true));
        assertEquals(fresh, t.getCompleteNode(p(""), new ChildKey("fresh"), new CacheView(server, true)));
        t.addMerge(p("tags"), CompoundWrite.emptyWrite().addWrite(p(".priority"), n(5)).addWrite(p("a"), n(1)), 2L);
        // calcCompleteChildren gives children only, so .priority 5 isn't among them, while a joins
        // the server's b.
        assertEquals(n(m("a", 1, "b", 2)), t.calcCompleteChildren(p("tags"), server.getChild(p("tags"))));
    }

    @Test
    public void removeWriteRestoresWhatItCovered() {
        WriteTree t = new WriteTree();
        t.addOverwrite(p("a"), n(m("b", 1, "c", 2)), 1L, true);
        t.addOverwrite(p("a/b"), n(5), 2L, true);
        t.addMerge(p("d"), CompoundWrite.emptyWrite().addWrite(p("e"), n(3)), 3L);
        // Removing write 2 brings a/b back from the overwrite at a.
        assertTrue(t.removeWrite(2));
        assertEquals(n(m("b", 1, "c", 2)), t.getOverwriteAt(p("a")));
        assertTrue(t.removeWrite(3));
        // Removing the only merge leaves nothing at d/e.
        assertNull(t.getOverwriteAt(p("d/e")));
        t.addOverwrite(p("f"), n(m("x", 1)), 4L, true);
        t.addMerge(p(""), CompoundWrite.emptyWrite().addWrite(p("f/y"), n(2)), 5L);
        assertTrue(t.removeWrite(4));
        // Removing write 4 drops f/x, while f/y from the later merge stays.
        assertNull(t.getOverwriteAt(p("f/x")));
        assertEquals(n(2), t.getOverwriteAt(p("f/y")));
    }

    @Test
    public void removeWriteOfShadowedOrHiddenWriteChangesNothing() {
        WriteTree t = new WriteTree();
        t.addOverwrite(p("a/b"), n(1), 1L, true);
        t.addOverwrite(p("c"), n(2), 2L, false);
        t.addMerge(p(""), CompoundWrite.emptyWrite().addWrite(p("a"), n(3)), 3L);
        // Write 1 is covered by merge 3 and write 2 is hidden, so removing either one reports
        // false, and a stays 3.
        assertFalse(t.removeWrite(1));
        assertFalse(t.removeWrite(2));
        assertEquals(n(3), t.getOverwriteAt(p("a")));
    }

    @Test
    public void removeWriteOverlappingOthersRecomputes() {
        WriteTree t = new WriteTree();
        t.addOverwrite(p("a/b"), n(1), 1L, true);
        t.addOverwrite(p("a"), n(m("c", 2)), 2L, true);
        t.addOverwrite(p("a/c/d"), n(4), 3L, true);
        assertTrue(t.removeWrite(2));
        // Removing the write at a recomputes the result from the rest: a/b returns to 1, a/c is
        // gone, and a/c/d stays 4.
        assertEquals(n(1), t.getOverwriteAt(p("a/b")));
        assertNull(t.getOverwriteAt(p("a/c")));
        assertEquals(n(4), t.getOverwriteAt(p("a/c/d")));
    }
}
