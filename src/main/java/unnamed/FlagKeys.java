/*
 * Declares six ConfigFlag constants for each of three ad formats, all meant to be read through
 * FlagRegistry. Each format has three Integer flags defaulting to 0, a String tag, and reload and
 * unload strings with text defaults. Every key is the format prefix plus a suffix. FlagRegistry
 * stores values by key, so two flags sharing a key would share one value.
 */
package unnamed;

/** The six flags that AdConfig reads for each ad format. */
public final class FlagKeys {
    /**
     * A default applies only while FlagRegistry holds no value for the key. Setting null there
     * removes the value and brings the default back.
     */
    public static final ConfigFlag<Integer> REWARDED_WIDTH = ConfigFlag.create("rewarded_width", 0);
    public static final ConfigFlag<Integer> REWARDED_HEIGHT = ConfigFlag.create("rewarded_height", 0);
    public static final ConfigFlag<Integer> REWARDED_TIMEOUT = ConfigFlag.create("rewarded_timeout", 0);
    public static final ConfigFlag<String> REWARDED_TAG = ConfigFlag.create("rewarded_tag", "");
    public static final ConfigFlag<String> REWARDED_RELOAD = ConfigFlag.create("rewarded_reload", "lru");
    public static final ConfigFlag<String> REWARDED_UNLOAD = ConfigFlag.create("rewarded_unload", "onAdClosed");
    public static final ConfigFlag<Integer> INTERSTITIAL_WIDTH = ConfigFlag.create("interstitial_width", 0);
    public static final ConfigFlag<Integer> INTERSTITIAL_HEIGHT = ConfigFlag.create("interstitial_height", 0);
    public static final ConfigFlag<Integer> INTERSTITIAL_TIMEOUT = ConfigFlag.create("interstitial_timeout", 0);
    public static final ConfigFlag<String> INTERSTITIAL_TAG = ConfigFlag.create("interstitial_tag", "");
    public static final ConfigFlag<String> INTERSTITIAL_RELOAD = ConfigFlag.create("interstitial_reload", "lru");
    public static final ConfigFlag<String> INTERSTITIAL_UNLOAD = ConfigFlag.create("interstitial_unload", "onAdClosed");
    public static final ConfigFlag<Integer> APP_OPEN_WIDTH = ConfigFlag.create("app_open_width", 0);
    public static final ConfigFlag<Integer> APP_OPEN_HEIGHT = ConfigFlag.create("app_open_height", 0);
    public static final ConfigFlag<Integer> APP_OPEN_TIMEOUT = ConfigFlag.create("app_open_timeout", 0);
    public static final ConfigFlag<String> APP_OPEN_TAG = ConfigFlag.create("app_open_tag", "");
    public static final ConfigFlag<String> APP_OPEN_RELOAD = ConfigFlag.create("app_open_reload", "lru");
    public static final ConfigFlag<String> APP_OPEN_UNLOAD = ConfigFlag.create("app_open_unload", "onAdClosed");

    /**
     * The private constructor keeps this a holder of constants with no instances.
     */
    private FlagKeys() {
    }
}
