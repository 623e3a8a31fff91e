package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entries of a CompactHashMap in slot order, or the delegate map's entries after the switch to
 * a LinkedHashMap. The key and value views iterate through this one.
 */
public final class CompactEntrySet<K, V> extends AbstractSet<Map.Entry<K, V>> {
    private final CompactHashMap<K, V> map;

    public CompactEntrySet(CompactHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        Map<K, V> delegate = this.map.delegateMap();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new Iterator<Map.Entry<K, V>>() {
            private int index = CompactEntrySet.this.map.firstEntryIndex();

            @Override
            public boolean hasNext() {
                return this.index >= 0;
            }

            @Override
            public Map.Entry<K, V> next() {
                if (this.index < 0) {
                    throw new NoSuchElementException();
                }
                CompactHashMap<K, V> owner = CompactEntrySet.this.map;
                int current = this.index;
                this.index = owner.nextEntryIndex(current);
                return new AbstractMap.SimpleImmutableEntry<>((K) CompactHashMap.keyAt(owner, current), (V) CompactHashMap.valueAt(owner, current));
            }
        };
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
