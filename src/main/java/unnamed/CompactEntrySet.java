/*
 * Views a CompactHashMap's entries as a set. Its iterator walks slot indexes through the map's
 * firstEntryIndex and nextEntryIndex and reads keys and values by slot. A metadata value taken
 * from the map guards against changes made behind the iterator's back.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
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
        // Checked only once, when the iterator is made, so an iterator made before the switch
        // keeps walking slots.
        Map<K, V> delegate = this.map.delegateMap();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new Iterator<Map.Entry<K, V>>() {
            private int index = CompactEntrySet.this.map.firstEntryIndex();
            private int last = -1;
            // next and remove throw ConcurrentModificationException once the map's metadata
            // differs from this snapshot.
            private int expectedMetadata = CompactHashMap.metadataOf(CompactEntrySet.this.map);

            @Override
            public boolean hasNext() {
                return this.index >= 0;
            }

            @Override
            public Map.Entry<K, V> next() {
                this.checkForComodification();
                if (this.index < 0) {
                    throw new NoSuchElementException();
                }
                CompactHashMap<K, V> owner = CompactEntrySet.this.map;
                int current = this.index;
                this.last = current;
                // The index advances before the entry is returned, and a negative index from
                // nextEntryIndex ends the iteration.
                this.index = owner.nextEntryIndex(current);
                return new AbstractMap.SimpleEntry<K, V>((K) CompactHashMap.keyAt(owner, current), (V) CompactHashMap.valueAt(owner, current)) {
                    @Override
                    public V setValue(V value) {
                        // Writes through to the map's slot and also updates this entry's own copy.
                        CompactHashMap.setValueAt(owner, current, value);
                        return super.setValue(value);
                    }
                };
            }

            /** The last entry moves into the removed slot, so that slot is visited next. */
            @Override
            public void remove() {
                CompactHashMap<K, V> owner = CompactEntrySet.this.map;
                this.checkForComodification();
                // last is reset after each removal, so a second remove without a next in between
                // fails this check.
                Preconditions.checkState(this.last >= 0, "no entry to remove");
                CompactHashMap.removeEntryOf(owner, CompactHashMap.keyAt(owner, this.last));
                // For example, with 3 entries, removing slot 0 leaves 2 and iteration resumes at
                // slot 0. Removing slot 2 also leaves 2, but 2 < 2 fails, so iteration ends.
                this.index = this.last < owner.size() ? this.last : -1;
                this.last = -1;
                // The iterator's own removal changed the metadata, so the snapshot is retaken to
                // keep later calls from throwing.
                this.expectedMetadata = CompactHashMap.metadataOf(owner);
            }

            private void checkForComodification() {
                if (CompactHashMap.metadataOf(CompactEntrySet.this.map) != this.expectedMetadata) {
                    throw new ConcurrentModificationException();
                }
            }
        };
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
