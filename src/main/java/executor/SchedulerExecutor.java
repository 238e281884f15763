package executor;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

/**
 * An RxJava Scheduler over another one that can also run a plain task after a delay (the retry
 * scheduler waits for its rate buckets this way).
 */
public final class SchedulerExecutor extends Scheduler {
    public final Scheduler scheduler;

    public SchedulerExecutor(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    /** Runs task once after delay in unit. */
    public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(task, delay, unit);
    }
}
