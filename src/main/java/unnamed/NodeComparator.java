package unnamed;

/** Orders children by key, or in reverse. */
public class NodeComparator {

    public int compare(NamedNode a, NamedNode b, boolean reverse) {
        int order = a.getName().compareTo(b.getName());
        return reverse ? -order : order;
    }
}
