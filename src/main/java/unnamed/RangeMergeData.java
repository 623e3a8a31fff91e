package unnamed;

import java.util.List;

/** A range merge as received: optional start and end key lists and the snapshot's plain value. */
public class RangeMergeData {
    private final List<String> start;
    private final List<String> end;
    private final Object snap;

    public RangeMergeData(List<String> start, List<String> end, Object snap) {
        this.start = start;
        this.end = end;
        this.snap = snap;
    }

    public List<String> getStart() {
        return start;
    }

    public List<String> getEnd() {
        return end;
    }

    public Object getSnap() {
        return snap;
    }
}
