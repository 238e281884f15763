package handlers;

import io.reactivex.rxjava3.functions.Action;
import jobs.JobQueue;
import jobs.QueuedJob;

/**
 * Cancels a queued job, by kind: 1 a job that has not run yet leaves the queue; one that runs is
 * stopped, and the queue goes on with the next.
 */
public final class QueueHandler implements Action {
    public final int kind;
    public final JobQueue queue;
    public final QueuedJob job;

    public QueueHandler(int kind, JobQueue queue, QueuedJob job) {
        this.kind = kind;
        this.queue = queue;
        this.job = job;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("QueueHandler kind " + kind);
        }
        synchronized (queue.lock) {
            queue.pending.remove(job);
        }
        if (job.running != null) {
            job.running.dispose();
            queue.finished(job);
        }
    }
}
