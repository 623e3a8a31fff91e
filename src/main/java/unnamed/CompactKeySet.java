/*
 * Presents the map's keys as a live set that keeps no state besides the map. Iteration walks the
 * map's entry-set iterator and takes each key, while contains and size are forwarded to the map's
 * containsKey and size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The keys of a CompactHashMap, in the order of its entry set. */
public final class CompactKeySet<K> extends AbstractSet<K> {
    private final CompactHashMap<K, ?> map;

    public CompactKeySet(CompactHashMap<K, ?> map) {
        this.map = map;
    }

    @Override
    public Iterator<K> iterator() {
        // Each call takes a fresh entry iterator, and all three methods of the key iterator
        // forward to it, so next and remove follow that iterator's rules.
        Iterator<? extends Map.Entry<K, ?>> entries = this.map.entrySet().iterator();
        return new Iterator<K>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public K next() {
                return entries.next().getKey();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
