package model;

/** The server's answer to a cancellation: the reason and comment it took, and whether it is confirmed. */
public final class CancellationStatus {
    public final CancellationReason reason;
    public final String comment;
    public final boolean confirmed;

    public CancellationStatus(CancellationReason reason, String comment, boolean confirmed) {
        this.reason = reason;
        this.comment = comment;
        this.confirmed = confirmed;
    }
}
