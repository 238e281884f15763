package state;

import model.CancellationReason;
import model.Order;

/** The last cancellation status heard: for which order (the current one then), its reason and comment. */
public final class CancellationSnapshot {
    public final Order order;
    public final CancellationReason reason;
    public final String comment;

    public CancellationSnapshot(Order order, CancellationReason reason, String comment) {
        this.order = order;
        this.reason = reason;
        this.comment = comment;
    }
}
