package app.rx;

import io.reactivex.rxjava3.core.Scheduler;

/** The schedulers a map screen works on: work for the computations, main for the views. */
public final class WorkScheduler {
    public final Scheduler work;
    public final Scheduler main;

    public WorkScheduler(Scheduler work, Scheduler main) {
        this.work = work;
        this.main = main;
    }
}
