/*
 * Bidirectional list iterator over a fixed number of indexed elements: subclasses supply get(int),
 * and the base class keeps a cursor between 0 and size. next reads at the cursor and then
 * advances, while previous steps back first and then reads, so alternating next and previous
 * returns the same element.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends AbstractIterator {
    public final int size;
    public int position;

    public IndexedListIterator(int size, int position) {
        IndexCheck.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.get(this.position++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.get(--this.position);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    /** Iterates over the elements of an array. */
    public static final class OverArray extends IndexedListIterator {
        private final Object[] elements;

        public OverArray(Object[] elements, int position) {
            // The size is fixed from elements.length at construction, and get reads the stored
            // array directly, so later writes to that array show through.
            super(elements.length, position);
            this.elements = elements;
        }

        @Override
        public Object get(int index) {
            return this.elements[index];
        }
    }
}
