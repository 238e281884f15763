package tasks;

/** A task that may still be running; DnsFilterPredicate kind 14 keeps those not done. */
public interface PendingTask {
    boolean isDone();
}
