/*
 * Tests a compact hash map against the Map contract. It covers insertion order, removal that moves
 * the last entry into the hole, serialization, and growth to 70000 entries. It also covers the
 * switch to a delegate map once a single hash chain grows long, and write-through, fail-fast views
 * in both modes. Clashing keys are made with a fixed hash code so chain length can be controlled.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class CompactHashMapTest {

    /** Keys with equal hash codes, so they share one chain. */
    static final class Clash {
        /**
         * Equality is by id only, so new Clash(8) finds the entry put as new Clash(8).
         */
        final int id;

        Clash(int id) {
            this.id = id;
        }

        @Override
        public int hashCode() {
            // Every instance hashes to 7, so all Clash keys collide.
            return 7;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Clash && ((Clash) o).id == id;
        }

        @Override
        public String toString() {
            return "c" + id;
        }
    }

    @Test
    public void actsAsMap() throws Exception {
        CompactHashMap<String, Integer> map = new CompactHashMap<>();
        for (int i = 0; i < 5; i++) {
            assertNull(map.put("k" + i, i));
        }
        // Replacing a value returns the old one and does not change the size or the position.
        assertEquals(Integer.valueOf(2), map.put("k2", 20));
        assertEquals(5, map.size());
        assertEquals(Integer.valueOf(20), map.get("k2"));
        assertNull(map.get("x"));
        assertTrue(map.containsKey("k4"));
        assertFalse(map.containsKey("x"));
        assertTrue(map.containsValue(20));
        assertFalse(map.containsValue(2));
        assertEquals(Integer.valueOf(0), map.remove("k0"));
        assertNull(map.remove("k0"));
        // The last entry fills the hole.
        assertEquals(Arrays.asList("k4", "k1", "k2", "k3"), new ArrayList<>(map.keySet()));
        assertEquals(Arrays.asList(4, 1, 20, 3), new ArrayList<>(map.values()));
        assertEquals("{k4=4, k1=1, k2=20, k3=3}", map.toString());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        }
        // The copy has the same entries in the same order, so order survives a serialization round
        // trip.
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(map, copy);
        assertEquals("{k4=4, k1=1, k2=20, k3=3}", copy.toString());
        // After clear the map is empty and still works for new puts.
        map.clear();
        assertTrue(map.isEmpty());
        assertFalse(map.containsKey("k1"));
        map.put("a", 1);
        assertEquals("{a=1}", map.toString());
    }

    @Test
    public void growsPastByteAndShortTablesAndRemovesFromChains() {
        CompactHashMap<String, Integer> map = new CompactHashMap<>();
        // 70000 entries pass both 256 and 65536, so indexes outgrow byte and short storage during
        // the puts.
        int n = 70000;
        for (int i = 0; i < n; i++) {
            map.put("k" + i, i);
        }
        // Removing every even key cuts entries out of the middle of hash chains, and the odd keys
        // must still be found after that.
        for (int i = 0; i < n; i += 2) {
            assertEquals(Integer.valueOf(i), map.remove("k" + i));
        }
        assertEquals(n / 2, map.size());
        for (int i = 0; i < n; i++) {
            assertEquals(i % 2 == 0 ? null : Integer.valueOf(i), map.get("k" + i));
        }
    }

    @Test
    public void longChainSwitchesToLinkedHashMap() {
        CompactHashMap<Clash, Integer> map = new CompactHashMap<>();
        for (int i = 0; i < 9; i++) {
            map.put(new Clash(i), i);
        }
        // Removing c3 moves the last entry, c8, into its slot. c7 is then last, so removing it
        // moves nothing.
        assertEquals(Integer.valueOf(3), map.remove(new Clash(3)));
        assertEquals(Integer.valueOf(8), map.get(new Clash(8)));
        assertEquals(Integer.valueOf(7), map.remove(new Clash(7)));
        // Now nine clashing entries remain compact, and the put of c11 makes ten, which switches
        // to the delegate.
        map.put(new Clash(9), 9);
        map.put(new Clash(10), 10);
        assertNull(map.delegateMap());
        map.put(new Clash(11), 11);
        assertNotNull(map.delegateMap());
        // The delegate keeps the order the compact arrays had.
        assertEquals("[c0, c1, c2, c8, c4, c5, c6, c9, c10, c11]", map.keySet().toString());
        assertEquals(10, map.size());
        assertEquals(Integer.valueOf(8), map.put(new Clash(8), 80));
        assertEquals(Integer.valueOf(80), map.get(new Clash(8)));
        assertTrue(map.containsKey(new Clash(11)));
        assertTrue(map.containsValue(10));
        assertEquals(Integer.valueOf(0), map.remove(new Clash(0)));
        assertFalse(map.containsKey(new Clash(0)));
        assertEquals(9, map.size());
        // Clearing drops the delegate, so the next put goes back to compact storage.
        map.clear();
        assertEquals(0, map.size());
        map.put(new Clash(1), 1);
        assertNull(map.delegateMap());
        assertEquals("{c1=1}", map.toString());
    }

    @Test
    public void compactViewsWriteThroughAndFailFast() {
        CompactHashMap<String, Integer> map = new CompactHashMap<>();
        for (String key : new String[] {"a", "b", "c", "d"}) {
            map.put(key, key.charAt(0) - 'a' + 1);
        }
        Iterator<String> open = map.keySet().iterator();
        // The open iterator has seen one entry; the structural change below makes its next call
        // fail fast.
        open.next();
        // The last entry moves into the removed slot.
        assertTrue(map.keySet().remove("b"));
        assertEquals("{a=1, d=4, c=3}", map.toString());
        assertThrows(ConcurrentModificationException.class, open::next);
        assertFalse(map.keySet().remove("x"));
        // Removing through values removes the first entry with that value, here c.
        assertTrue(map.values().remove(3));
        assertEquals("{a=1, d=4}", map.toString());
        map.replaceAll((k, v) -> v * 10);
        assertEquals("{a=10, d=40}", map.toString());
        // setValue on a view entry writes into the map and returns the previous value.
        assertEquals(Integer.valueOf(10), map.entrySet().iterator().next().setValue(7));
        assertEquals(Integer.valueOf(7), map.get("a"));

        map.put("b", 2);
        map.put("c", 3);
        Iterator<Map.Entry<String, Integer>> entries = map.entrySet().iterator();
        // remove before any next has nothing to remove.
        assertThrows(IllegalStateException.class, entries::remove);
        List<String> seen = new ArrayList<>();
        while (entries.hasNext()) {
            String key = entries.next().getKey();
            seen.add(key);
            if (!key.equals("b")) {
                entries.remove();
            }
        }
        // {a, d, b, c}: c moves into a's slot, then b into c's, and each is still visited once.
        assertEquals(Arrays.asList("a", "c", "b", "d"), seen);
        assertEquals("{b=2}", map.toString());
        // removeIf over the entry set removes matching entries and reports whether any were
        // removed.
        assertTrue(map.entrySet().removeIf(e -> e.getValue() == 2));
        assertTrue(map.isEmpty());
    }

    @Test
    public void delegateViewsWriteThrough() {
        // Ten clashing keys push the map onto its delegate before the views are used.
        CompactHashMap<Clash, Integer> map = new CompactHashMap<>();
        for (int i = 0; i < 10; i++) {
            map.put(new Clash(i), i);
        }
        assertNotNull(map.delegateMap());
        assertTrue(map.keySet().remove(new Clash(3)));
        assertFalse(map.keySet().remove(new Clash(30)));
        assertTrue(map.values().remove(5));
        map.entrySet().iterator().next().setValue(7);
        // Removing c3 through keySet and value 5 through values both reach the delegate, and the
        // first entry, c0, now holds 7.
        assertEquals("{c0=7, c1=1, c2=2, c4=4, c6=6, c7=7, c8=8, c9=9}", map.toString());
    }
}
