package unnamed;

public final class IndexCheck {

    private IndexCheck() {
    }

    /** Checks that index is a cursor position in a list of size elements, 0..size. */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must be in 0..%s", desc, index, size));
        }
        return index;
    }
}
