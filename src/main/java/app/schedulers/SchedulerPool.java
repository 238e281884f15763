package app.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The schedulers screens hand work to: background is RxJava's io scheduler (requests, disk). */
public final class SchedulerPool {
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {
    }
}
