package analytics;

/** Counts the lookups of the DNS components by kind (19: the tracked resolver lookups). */
public final class Tracker {
    public final int kind;
    private int count;

    public Tracker(int kind) {
        this.kind = kind;
    }

    public synchronized int track() {
        return ++count;
    }
}
