package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class AreaBCompactHashMapTest {

    /** Keys with equal hash codes, so they share one chain. */
    static final class Clash {
        final int id;

        Clash(int id) {
            this.id = id;
        }

        @Override
        public int hashCode() {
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
    public void actsAsMap() {
        CompactHashMap<String, Integer> map = new CompactHashMap<>();
        for (int i = 0; i < 5; i++) {
            assertNull(map.put("k" + i, i));
        }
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
        map.clear();
        assertTrue(map.isEmpty());
        assertFalse(map.containsKey("k1"));
        map.put("a", 1);
        assertEquals("{a=1}", map.toString());
    }

    @Test
    public void growsPastByteAndShortTablesAndRemovesFromChains() {
        CompactHashMap<String, Integer> map = new CompactHashMap<>();
        int n = 70000;
        for (int i = 0; i < n; i++) {
            map.put("k" + i, i);
        }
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
        assertEquals(Integer.valueOf(3), map.remove(new Clash(3)));
        assertEquals(Integer.valueOf(8), map.get(new Clash(8)));
        assertEquals(Integer.valueOf(7), map.remove(new Clash(7)));
        map.put(new Clash(9), 9);
        map.put(new Clash(10), 10);
        assertNull(map.delegateMap());
        map.put(new Clash(11), 11);
        assertNotNull(map.delegateMap());
        assertEquals("[c0, c1, c2, c8, c4, c5, c6, c9, c10, c11]", map.keySet().toString());
        assertEquals(10, map.size());
        assertEquals(Integer.valueOf(8), map.put(new Clash(8), 80));
        assertEquals(Integer.valueOf(80), map.get(new Clash(8)));
        assertTrue(map.containsKey(new Clash(11)));
        assertTrue(map.containsValue(10));
        assertEquals(Integer.valueOf(0), map.remove(new Clash(0)));
        assertFalse(map.containsKey(new Clash(0)));
        assertEquals(9, map.size());
        map.clear();
        assertEquals(0, map.size());
        map.put(new Clash(1), 1);
        assertNull(map.delegateMap());
        assertEquals("{c1=1}", map.toString());
    }
}
