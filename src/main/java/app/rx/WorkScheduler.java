package app.rx;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The schedulers a map screen works on: work for the computations, main for the views. As a
 * Scheduler itself it is its work scheduler (the main map's timers run there).
 */
public final class WorkScheduler extends Scheduler {
    public final Scheduler work;
    public final Scheduler main;

    public WorkScheduler(Scheduler work, Scheduler main) {
        this.work = work;
        this.main = main;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return work.createWorker();
    }
}
