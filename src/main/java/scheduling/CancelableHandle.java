package scheduling;

/** A scheduled run that may be cancelled; cancelled is set before its future is cancelled. */
public final class CancelableHandle {
    public volatile boolean cancelled;
}
