package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * An abstract implementation for a factory of a map.
 *
 * <p>The map of providers is unmodifiable.
 */
public abstract class AbstractMapProvider<K, V, V2> implements Factory<Map<K, V2>> {
  public final Map<K, Provider<V>> providers;

  /**
   * Creates the factory, from the supplied {@link Map} which links keys to {@link Provider}
   * instances of values.
   */
  public AbstractMapProvider(Map<K, Provider<V>> providers) {
    // This is a read-only view, not a copy, so later changes to the passed map show through it.
    this.providers = Collections.unmodifiableMap(providers);
  }

  public final Map<K, Provider<V>> getProviders() {
    return providers;
  }

  /** The factory of the read-only map of providers itself. */
  public static final class ProviderMap<K, V> extends AbstractMapProvider<K, V, Provider<V>> {
    public ProviderMap(Map<K, Provider<V>> providers) {
      super(providers);
    }

    @Override
    public Map<K, Provider<V>> get() {
      return getProviders();
    }
  }
}
