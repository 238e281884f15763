package sync;

/** Which syncs a schedule covers, by kind: 0 all of them. */
public final class SyncFilter {
    public final int kind;

    public SyncFilter(int kind) {
        this.kind = kind;
    }
}
