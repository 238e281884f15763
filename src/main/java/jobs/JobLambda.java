package jobs;

import kotlinx.coroutines.Job;

/** Stops a coroutine, by kind: 27 the job (may be null) whose future was cancelled. */
public final class JobLambda implements Runnable {
    public final Job job;
    public final int kind;

    public JobLambda(Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 27) {
            throw new IllegalArgumentException("JobLambda kind " + kind);
        }
        if (job != null) {
            job.cancel(null);
        }
    }
}
