/*
 * Gathers providers through a Builder and, on each get(), merges their values into a new
 * insertion-ordered set: first the singles, each adding one element, then the collections, each
 * adding all of theirs. Duplicates collapse by equals, so the first occurrence fixes an element's
 * position. build() hands over the Builder's own lists without copying them, so contributions
 * added to the Builder later also appear in factories already built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Provides a new set on every call: the union of its single and collection contributions. */
public final class SetProviderFactory<T> implements Factory<Set<T>> {
    private final List<Provider<?>> singles;
    private final List<Provider<?>> collections;

    private SetProviderFactory(List<Provider<?>> singles, List<Provider<?>> collections) {
        this.singles = singles;
        this.collections = collections;
    }

    /** The sizes are those of the two lists of contributions. */
    public static Builder builder(int singles, int collections) {
        return new Builder(singles, collections);
    }

    /**
     * The casts are unchecked because contributions are kept as Provider<?>; element types are not
     * verified against T here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (Provider<?> single : singles) {
            set.add((T) single.get());
        }
        for (Provider<?> collection : collections) {
            set.addAll((Collection<T>) collection.get());
        }
        return set;
    }

    public static final class Builder {
        private final List<Provider<?>> singles;
        private final List<Provider<?>> collections;

        private Builder(int singles, int collections) {
            this.singles = new ArrayList<>(singles);
            this.collections = new ArrayList<>(collections);
        }

        public Builder addSingle(Provider<?> single) {
            singles.add(Preconditions.checkNotNull(single));
            return this;
        }

        public Builder addCollection(Provider<? extends Collection<?>> collection) {
            collections.add(Preconditions.checkNotNull(collection));
            return this;
        }

        public <T> SetProviderFactory<T> build() {
            return new SetProviderFactory<>(singles, collections);
        }
    }
}
