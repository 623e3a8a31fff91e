/*
 * Holds an immutable width, height and label, set once in the constructor.
 */
package unnamed;

public final class Dimensions {
    public final String label;
    public final int width;
    public final int height;

    public Dimensions(int width, int height, String label, DimensionsToken listener) {
        this.width = width;
        this.height = height;
        this.label = label;
    }
}
