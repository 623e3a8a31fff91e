package unnamed;

/** Passed with a size to the Dimensions constructor by the code that creates it. */
public final class DimensionsToken {
}
