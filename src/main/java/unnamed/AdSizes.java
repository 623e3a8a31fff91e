package unnamed;

/** The reload policies by parceled index: oldest 1, lru 2, lfu 3 (see the AdConfig constructors). */
public final class AdSizes {

    private AdSizes() {
    }

    public static int[] all() {
        return new int[] {1, 2, 3};
    }
}
