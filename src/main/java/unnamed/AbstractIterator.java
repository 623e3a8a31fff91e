package unnamed;

import java.util.ListIterator;

/** Base of read-only list iterators: set, add and remove are unsupported. */
public abstract class AbstractIterator implements ListIterator<Object> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
