/*
 * Presents the map's values as a live collection by taking each value from the map's entry-set
 * iterator, with size forwarded to the map. contains is not overridden, so AbstractCollection's
 * contains scans this iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** The values of a CompactHashMap, in the order of its entry set. */
public final class CompactValues<V> extends AbstractCollection<V> {
    private final CompactHashMap<?, V> map;

    public CompactValues(CompactHashMap<?, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<V> iterator() {
        Iterator<? extends Map.Entry<?, V>> entries = this.map.entrySet().iterator();
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public V next() {
                return entries.next().getValue();
            }

            // Removing a value removes the current entry through the underlying entry iterator.
            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
