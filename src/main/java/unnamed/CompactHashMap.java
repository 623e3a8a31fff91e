/*
 * Hash map that keeps keys, values and one link word per entry in parallel arrays, packed from
 * index 0 to size-1, plus a bucket table of 1-based entry indices in which 0 marks an empty
 * bucket. A lookup hashes the key, reads its bucket and walks the chain through the low bits of
 * each link word. It checks the hash bits kept in the high bits before calling equals. The arrays
 * are allocated on the first put from the expected size parked in metadata, and a removal moves
 * the last entry into the hole. Once an insert finds nine entries in one chain, everything moves
 * into a LinkedHashMap stored in table, and get, put, remove, containsKey, containsValue, size and
 * clear forward to it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {
    /**
     * Sentinel that removeEntry returns for an absent key, so a key mapped to null can still be
     * told apart from a missing one.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * Bucket array of 1-based entry indices (clear handles the byte[], short[] and int[] forms),
     * or the LinkedHashMap after the collision fallback; null means storage is not allocated.
     */
    public transient Object table;
    /**
     * Per-entry link word: the bits covered by mask hold the 1-based index of the next entry in
     * the same chain (0 ends it), and the bits above mask hold the same bits of the key's hash.
     */
    public transient int[] entries;
    /**
     * keys and values are indexed like entries; only the slots below size are live.
     */
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Before the table is allocated, this holds the expected entry count set by initCapacity,
     * which put reads to size the arrays.
     */
    public transient int metadata;
    /**
     * Live entry count for the array form; while a delegate map is in use, size() asks the
     * delegate instead.
     */
    public transient int size;
    /**
     * The view objects are created on first request and then reused.
     */
    public transient Set<K> keySetView;
    public transient Set<Map.Entry<K, V>> entrySetView;
    public transient Collection<V> valuesView;

    public CompactHashMap() {
        this.initCapacity(3);
    }

    public CompactHashMap(int expectedSize) {
        this.initCapacity(8);
    }

    /**
     * These static accessors expose internal fields to other classes in the package, letting them
     * read and change entries by index without going through the Map methods.
     */
    public static int metadataOf(CompactHashMap map) {
        return map.metadata;
    }

    public static int entryCountOf(CompactHashMap map) {
        return map.size;
    }

    public static int maskOf(CompactHashMap map) {
        return map.mask();
    }

    public static int indexOfKey(CompactHashMap map, Object key) {
        return map.indexOf(key);
    }

    public static Object keyAt(CompactHashMap map, int index) {
        return map.requireKeys()[index];
    }

    public static Object removeEntryOf(CompactHashMap map, Object key) {
        return map.removeEntry(key);
    }

    public static Object tableOf(CompactHashMap map) {
        Object table = map.table;
        table.getClass();
        return table;
    }

    public static Object valueAt(CompactHashMap map, int index) {
        return map.requireValues()[index];
    }

    public static Object notFound() {
        return NOT_FOUND;
    }

    /**
     * Writes the count directly, so the caller must keep the arrays and chains consistent with it.
     */
    public static void setEntryCount(CompactHashMap map, int size) {
        map.size = size;
    }

    public static void setValueAt(CompactHashMap map, int index, Object value) {
        map.requireValues()[index] = value;
    }

    public static int[] entriesOf(CompactHashMap map) {
        return map.requireEntries();
    }

    public static Object[] keysOf(CompactHashMap map) {
        return map.requireKeys();
    }

    public static Object[] valuesOf(CompactHashMap map) {
        return map.requireValues();
    }

    /**
     * Rebuilds the bucket table at newCapacity, relinks every entry and returns the new mask. The
     * entry being inserted is placed first, alone in its bucket, so any entries rehashed into that
     * bucket are pushed in front of it. It therefore stays at the chain tail with link 0, which
     * matches what put later writes for it.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = CompactHashing.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            CompactHashing.tableSet(newTable, targetHash & newMask, targetEntryIndex + 1);
        }
        Object oldTable = this.table;
        oldTable.getClass();
        int[] entryArray = this.requireEntries();
        for (int bucket = 0; bucket <= oldMask; bucket++) {
            int entry;
            for (int next = CompactHashing.tableGet(oldTable, bucket); next != 0; next = entry & oldMask) {
                int entryIndex = next - 1;
                entry = entryArray[entryIndex];
                // Recovers the hash bits needed for the new mask: the bucket supplies the bits
                // under oldMask and the stored prefix supplies the rest. Example: with oldMask 3,
                // bucket 2 and prefix bits ...100, the hash is ...110, so with newMask 7 the entry
                // moves to bucket 6.
                int hash = ~oldMask & entry | bucket;
                int newBucket = hash & newMask;
                int newNext = CompactHashing.tableGet(newTable, newBucket);
                // Pushes the entry onto the head of its new bucket; its link word keeps the hash
                // prefix for newMask and points at the previous head.
                CompactHashing.tableSet(newTable, newBucket, next);
                entryArray[entryIndex] = ~newMask & hash | newNext & newMask;
            }
        }
        this.table = newTable;
        this.setHashTableBits(newMask);
        return newMask;
    }

    /**
     * Unlinks the key through CompactHashing.remove, which returns the entry's index or -1, then
     * fills the hole with the last entry; returns NOT_FOUND when the key is absent or nothing is
     * allocated.
     */
    public final Object removeEntry(Object key) {
        if (this.isUninitialized()) {
            return NOT_FOUND;
        }
        int mask = this.mask();
        Object table = this.table;
        table.getClass();
        int index = CompactHashing.remove(key, null, mask, table, this.requireEntries(), this.requireKeys(), null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object oldValue = this.requireValues()[index];
        // moveLastEntry reads size() to find the last entry, so the count must be decremented only
        // after it runs.
        this.moveLastEntry(index, mask);
        --this.size;
        this.incrementModCount();
        return oldValue;
    }

    // The low five bits hold the number of hash table bits; the rest count modifications.
    public final void setHashTableBits(int mask) {
        // Example: mask 15 has 28 leading zeros, so 4 is stored in the low bits, and mask()
        // rebuilds it as (1 << 4) - 1 = 15.
        this.metadata = 32 - Integer.numberOfLeadingZeros(mask) & 0x1F | this.metadata & ~0x1F;
    }

    public final int[] requireEntries() {
        int[] entryArray = this.entries;
        // getClass throws NullPointerException when the array is unallocated or was dropped for a
        // delegate map, so misuse fails here rather than further on.
        entryArray.getClass();
        return entryArray;
    }

    public final Object[] requireKeys() {
        Object[] keyArray = this.keys;
        keyArray.getClass();
        return keyArray;
    }

    public final Object[] requireValues() {
        Object[] valueArray = this.values;
        valueArray.getClass();
        return valueArray;
    }

    @Override
    public final void clear() {
        if (this.isUninitialized()) {
            return;
        }
        this.incrementModCount();
        Map<K, V> map = this.delegateMap();
        if (map != null) {
            // Stores the old count, clamped to at least 3, as the expected size. Setting table to
            // null returns the map to the unallocated state, so the next put rebuilds the arrays.
            this.metadata = MathUtil.constrainToRange(this.size(), 3, 1073741823);
            map.clear();
            this.table = null;
        } else {
            // Only the first size slots can be non-null, so the arrays are cleared up to size,
            // while the whole table is zeroed because any bucket may be set.
            Arrays.fill(this.requireKeys(), 0, this.size, null);
            Arrays.fill(this.requireValues(), 0, this.size, null);
            Object table = this.table;
            table.getClass();
            if (table instanceof byte[]) {
                Arrays.fill((byte[]) table, (byte) 0);
            } else if (table instanceof short[]) {
                Arrays.fill((short[]) table, (short) 0);
            } else {
                Arrays.fill((int[]) table, 0);
            }
            Arrays.fill(this.requireEntries(), 0, this.size, 0);
        }
        this.size = 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        Map<K, V> map = this.delegateMap();
        if (map != null) {
            return map.containsKey(key);
        }
        if (this.indexOf(key) == -1) return false;
        return true;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map<K, V> map = this.delegateMap();
        if (map == null) {
            // Linear scan over the live slots, since values are not indexed.
            for (int index = 0; index < this.size; index++) {
                if (Equivalence.equal(value, this.requireValues()[index])) {
                    return true;
                }
            }
            return false;
        }
        return map.containsValue(value);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        Set set = this.entrySetView;
        if (set == null) {
            set = new CompactEntrySet(this);
            this.entrySetView = set;
        }
        return set;
    }

    @Override
    public final V get(Object key) {
        Map<K, V> map = this.delegateMap();
        if (map != null) {
            return map.get(key);
        }
        int index = this.indexOf(key);
        if (index == -1) {
            return null;
        }
        return (V) this.requireValues()[index];
    }

    /**
     * Entry indices run without gaps from 0 to size-1; -1 marks the end of iteration.
     */
    public final int firstEntryIndex() {
        return this.isEmpty() ? -1 : 0;
    }

    public final int nextEntryIndex(int entryIndex) {
        return ++entryIndex < this.size ? entryIndex : -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public final Set<K> keySet() {
        Set set = this.keySetView;
        if (set == null) {
            set = new CompactKeySet(this);
            this.keySetView = set;
        }
        return set;
    }

    public final Map<K, V> delegateMap() {
        // A Map in table means the collision fallback is active; any other value, including null,
        // means the array form.
        Object table = this.table;
        return table instanceof Map ? (Map<K, V>) table : null;
    }

    @Override
    public final V put(K key, V value) {
        // The first put allocates storage from the expected size in metadata. Example: the default
        // 3 gives buckets 4, a 4-slot table with mask 3 and arrays of length 3; an expected size
        // of 8 gives buckets 9, which rounds up to a 16-slot table.
        if (this.isUninitialized()) {
            Preconditions.checkState(this.isUninitialized(), "Arrays already allocated");
            int expectedSize = this.metadata;
            int buckets = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(buckets);
            if (buckets > tableSize) {
                tableSize += tableSize;
                if (tableSize <= 0) {
                    tableSize = 1 << 30;
                }
            }
            int capacity = Math.max(4, tableSize);
            this.table = CompactHashing.createTable(capacity);
            // From here, metadata's low five bits give the table size, and the upper bits left
            // over from the expected size become the starting modification count.
            this.setHashTableBits(capacity - 1);
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map<K, V> map = this.delegateMap();
        if (map != null) {
            return map.put(key, value);
        }
        int[] entryArray = this.requireEntries();
        Object[] keyArray = this.requireKeys();
        Object[] valueArray = this.requireValues();
        int newEntryIndex = this.size;
        int newSize = newEntryIndex + 1;
        int hash = Hashing.smearedHash(key);
        int mask = this.mask();
        int bucket = hash & mask;
        Object table = this.table;
        table.getClass();
        // next is a 1-based index and is decremented before it indexes the arrays; 0 means the
        // bucket is empty.
        int next = CompactHashing.tableGet(table, bucket);
        linked: {
            if (next != 0) {
                int hashPrefixMask = ~mask;
                int hashPrefix = hash & hashPrefixMask;
                int bucketLength = 0;
                while (true) {
                    next--;
                    int entry = entryArray[next];
                    int entryPrefix = entry & hashPrefixMask;
                    // Comparing the stored hash bits first skips most equals calls. An existing
                    // key gets its value replaced and the old value returned, with neither size
                    // nor the modification count changing.
                    if (entryPrefix == hashPrefix && Equivalence.equal(key, keyArray[next])) {
                        Object oldValue = valueArray[next];
                        valueArray[next] = value;
                        return (V) oldValue;
                    }
                    int following = entry & mask;
                    bucketLength++;
                    if (following == 0) {
                        // Too many collisions in one bucket: fall back to a LinkedHashMap.
                        if (bucketLength >= 9) {
                            // The copy walks entries in index order, which is insertion order
                            // except where removals moved the last entry forward; the arrays are
                            // released once table holds the map.
                            int currentMask = this.mask();
                            Map<Object, Object> linkedHashMap = new LinkedHashMap<>(currentMask + 1, 1.0f);
                            for (int index = this.firstEntryIndex(); index >= 0; index = this.nextEntryIndex(index)) {
                                linkedHashMap.put(this.requireKeys()[index], this.requireValues()[index]);
                            }
                            this.table = linkedHashMap;
                            this.entries = null;
                            this.keys = null;
                            this.values = null;
                            this.incrementModCount();
                            return (V) linkedHashMap.put(key, value);
                        }
                        // One more entry would push the count past mask, so the table is resized
                        // instead of linking; breaking out of the loop reaches the resize below.
                        if (newSize > mask) {
                            break;
                        }
                        // Links the new entry at the chain tail: newSize is its 1-based index, and
                        // the tail keeps its own hash prefix.
                        entryArray[next] = newSize & mask | entryPrefix;
                        break linked;
                    }
                    next = following;
                }
                mask = this.resizeTable(mask, CompactHashing.newCapacity(mask), hash, newEntryIndex);
            } else if (newSize <= mask) {
                Object currentTable = this.table;
                currentTable.getClass();
                CompactHashing.tableSet(currentTable, bucket, newSize);
            } else {
                mask = this.resizeTable(mask, CompactHashing.newCapacity(mask), hash, newEntryIndex);
            }
        }
        int length = this.requireEntries().length;
        if (newSize > length) {
            // Grows the arrays by about half and forces an odd length: length 3 becomes (1 + 3) |
            // 1 = 5 and length 8 becomes (4 + 8) | 1 = 13, capped at 1073741823.
            int newLength = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
            if (newLength != length) {
                this.entries = Arrays.copyOf(this.requireEntries(), newLength);
                this.keys = Arrays.copyOf(this.requireKeys(), newLength);
                this.values = Arrays.copyOf(this.requireValues(), newLength);
            }
        }
        // The link bits are 0 because the new entry ends its chain, either as the tail or as the
        // only entry of a fresh bucket.
        this.requireEntries()[newEntryIndex] = ~mask & hash;
        this.requireKeys()[newEntryIndex] = key;
        this.requireValues()[newEntryIndex] = value;
        this.size = newSize;
        this.incrementModCount();
        return null;
    }

    public final void incrementModCount() {
        // Adding 32 bumps the counter above the five table-size bits without touching them.
        this.metadata += 32;
    }

    @Override
    public final V remove(Object key) {
        Map<K, V> map = this.delegateMap();
        if (map != null) {
            return map.remove(key);
        }
        Object oldValue = this.removeEntry(key);
        return oldValue == NOT_FOUND ? null : (V) oldValue;
    }

    public final void initCapacity(int expectedSize) {
        this.metadata = MathUtil.constrainToRange(expectedSize, 1, 1073741823);
    }

    @Override
    public final int size() {
        Map<K, V> map = this.delegateMap();
        if (map != null) {
            return map.size();
        }
        return this.size;
    }

    /**
     * Keeps the arrays dense after a removal: the last entry is copied into dstIndex, and whatever
     * pointed at it, a bucket head or a predecessor's link word, is redirected to dstIndex + 1.
     */
    public final void moveLastEntry(int dstIndex, int mask) {
        Object table = this.table;
        table.getClass();
        int[] entryArray = this.requireEntries();
        Object[] keyArray = this.requireKeys();
        Object[] valueArray = this.requireValues();
        int srcIndex = this.size() - 1;
        if (dstIndex < srcIndex) {
            Object key = keyArray[dstIndex] = keyArray[srcIndex];
            valueArray[dstIndex] = valueArray[srcIndex];
            keyArray[srcIndex] = null;
            valueArray[srcIndex] = null;
            entryArray[dstIndex] = entryArray[srcIndex];
            entryArray[srcIndex] = 0;
            // The moved key is rehashed to find its bucket, and srcIndex is then made 1-based to
            // match the values stored in the links.
            int bucket = Hashing.smearedHash(key) & mask;
            int next = CompactHashing.tableGet(table, bucket);
            if (next != ++srcIndex) {
                int entry;
                while (true) {
                    next--;
                    entry = entryArray[next];
                    int following = entry & mask;
                    if (following == srcIndex) {
                        break;
                    }
                    next = following;
                }
                // Keeps the predecessor's hash prefix and replaces only its link bits.
                entryArray[next] = dstIndex + 1 & mask | entry & ~mask;
                return;
            }
            CompactHashing.tableSet(table, bucket, dstIndex + 1);
            return;
        }
        // When the removed entry was already last, only its slot needs clearing.
        keyArray[dstIndex] = null;
        valueArray[dstIndex] = null;
        entryArray[dstIndex] = 0;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override
    public final Collection<V> values() {
        Collection collection = this.valuesView;
        if (collection == null) {
            collection = new CompactValues(this);
            this.valuesView = collection;
        }
        return collection;
    }

    public final int mask() {
        return (1 << (this.metadata & 0x1F)) - 1;
    }

    /**
     * Returns the dense index of key, or -1, including when nothing is allocated; it reads only
     * the array form, so get and containsKey check for a delegate first.
     */
    public final int indexOf(Object key) {
        if (this.isUninitialized()) {
            return -1;
        }
        int hash = Hashing.smearedHash(key);
        int mask = this.mask();
        Object table = this.table;
        table.getClass();
        int next = CompactHashing.tableGet(table, hash & mask);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            do {
                int entryIndex = next - 1;
                int entry = this.requireEntries()[entryIndex];
                if ((entry & hashPrefixMask) == hashPrefix && Equivalence.equal(key, this.requireKeys()[entryIndex])) {
                    return entryIndex;
                }
                next = entry & mask;
            } while (next != 0);
        }
        return -1;
    }

    /**
     * Every field is transient, so the entries are written as their count followed by each key
     * and value in iteration order, and put back by readObject.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(this.size());
        for (Map.Entry<K, V> entry : this.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int entryCount = stream.readInt();
        // Sizing from the stored count means the first put allocates arrays large enough for every
        // entry read back.
        this.initCapacity(entryCount);
        for (int index = 0; index < entryCount; index++) {
            this.put((K) stream.readObject(), (V) stream.readObject());
        }
    }
}
