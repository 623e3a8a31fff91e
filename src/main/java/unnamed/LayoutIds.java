package unnamed;

/**
 * Holds a layout resource id.
 */
public final class LayoutIds {

    /**
     * A constant like this is inlined into callers at compile time, so they must be recompiled if
     * it changes.
     */
    public final static int layoutId = 2131558543;

}
