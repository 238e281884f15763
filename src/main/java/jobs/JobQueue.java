package jobs;

import java.util.ArrayDeque;

/**
 * Runs queued jobs one at a time, in the order they were queued: drain starts the next one when
 * none runs, and each job's end starts the one after. pending is changed only under lock.
 */
public final class JobQueue {
    public final Object lock = new Object();
    public final ArrayDeque<QueuedJob> pending = new ArrayDeque<>();
    public QueuedJob current;

    public void drain() {
        QueuedJob next;
        synchronized (lock) {
            if (current != null || pending.isEmpty()) {
                return;
            }
            next = pending.pollFirst();
            current = next;
        }
        next.running = next.single
                .doFinally(() -> finished(next))
                .subscribe(value -> { }, error -> { });
    }

    /** A job ended (or was cancelled): the next one may start. */
    public void finished(QueuedJob job) {
        synchronized (lock) {
            if (current != job) {
                return;
            }
            current = null;
        }
        drain();
    }
}
