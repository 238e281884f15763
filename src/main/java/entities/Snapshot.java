package entities;

/** A stored snapshot of the session: what was current when it was taken. */
public final class Snapshot {
    public final Object value;
    public final long takenAt;

    public Snapshot(Object value, long takenAt) {
        this.value = value;
        this.takenAt = takenAt;
    }
}
