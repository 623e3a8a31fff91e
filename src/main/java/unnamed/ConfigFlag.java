package unnamed;

/** A named configuration flag with its default value; FlagRegistry answers its current value. */
public final class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    private ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> ConfigFlag<T> create(String key, T defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }
}
