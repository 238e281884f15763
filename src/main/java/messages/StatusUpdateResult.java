package messages;

/** The answer to an order status change request: whether the server took the new status. */
public final class StatusUpdateResult {
    public final boolean success;

    public StatusUpdateResult(boolean success) {
        this.success = success;
    }
}
