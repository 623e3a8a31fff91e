package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Current values of the configuration flags: a value set for a flag, else its default. */
public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static FlagRegistry instance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T read(ConfigFlag<T> flag) {
        Object value = values.get(flag.key);
        return value != null ? (T) value : flag.defaultValue;
    }

    public <T> void set(ConfigFlag<T> flag, T value) {
        if (value == null) {
            values.remove(flag.key);
        } else {
            values.put(flag.key, value);
        }
    }
}
