package unnamed;

/** The in-app product ids offered by the store. */
public final class ProductIds {
    public static final String SKU_FULL_VERSION = "full_version";
    public static final String SKU_TRAVEL_TALK = "travel_talk";
    public static final String SKU_KIDS_WORD = "kids_word";
    public static final String SKU_ALPHABET = "alphabet";
    public static final String SKU_EXTRA = "extra";

    private ProductIds() {
    }
}
