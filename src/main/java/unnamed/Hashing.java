package unnamed;

public final class Hashing {

    private Hashing() {
    }

    /**
     * The key's hash code (0 for null) with its high half folded into the low half, so keys that
     * differ only in high bits still reach different buckets of a small table.
     */
    public static int smearedHash(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return hash ^ hash >>> 16;
    }
}
