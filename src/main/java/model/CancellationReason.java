package model;

/** Why the driver cancels, as the server takes it: the reason's code. */
public final class CancellationReason {
    public final int code;

    public CancellationReason(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CancellationReason && ((CancellationReason) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
