package sync;

/**
 * A monitor with a ready flag: TaskRunnable kind 5 waits on it once unless ready is set.
 * Whoever sets ready must also notify under the same lock, or the waiter sleeps on.
 */
public final class Lockable {
    public boolean ready;
}
