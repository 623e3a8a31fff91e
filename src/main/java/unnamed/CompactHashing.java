package unnamed;

/**
 * Table and chain helpers for CompactHashMap. The table is the smallest array type that holds the
 * 1-based entry indexes up to its mask (byte[] up to 256 buckets, short[] up to 65536, int[]
 * beyond); stored values are read back unsigned.
 */
public final class CompactHashing {

    private CompactHashing() {
    }

    public static Object createTable(int buckets) {
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int tableGet(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(Object table, int index, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    /** The table doubles on each growth. */
    public static int newCapacity(int mask) {
        return (mask + 1) * 2;
    }

    /**
     * Unlinks the entry for key (and value, when values is non-null) from its chain and returns its
     * 0-based index, or -1 if there is none. The slot itself is left to the caller.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = Hashing.smearedHash(key);
        int bucket = hash & mask;
        int previous = -1;
        for (int next = tableGet(table, bucket); next != 0; ) {
            int index = next - 1;
            int entry = entries[index];
            next = entry & mask;
            if ((entry & ~mask) == (hash & ~mask) && Equivalence.equal(key, keys[index])
                    && (values == null || Equivalence.equal(value, values[index]))) {
                if (previous == -1) {
                    tableSet(table, bucket, next);
                } else {
                    entries[previous] = entries[previous] & ~mask | next;
                }
                return index;
            }
            previous = index;
        }
        return -1;
    }
}
