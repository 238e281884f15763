package options;

/** How a sync is scheduled, by kind: 1 runs it now and then periodically. */
public final class SyncOption {
    public final int kind;

    public SyncOption(int kind) {
        this.kind = kind;
    }

    public boolean periodic() {
        return kind == 1;
    }
}
