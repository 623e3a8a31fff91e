package unnamed;

/** The unload modes by parceled index. AdConfig maps every unload value to index 0, unload on close. */
public final class AdLimits {

    private AdLimits() {
    }

    public static int[] all() {
        return new int[] {1};
    }
}
