package app.socket;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Keeps how far the server clock is ahead of the local clock (offset, ms); syncingSubject is true once a sync
 * has started. clock gives the local time and scheduler runs the re-sync timers (see encoding.TimeoutHandler).
 */
public final class ClockSync {
    public final BehaviorSubject<Boolean> syncingSubject = BehaviorSubject.createDefault(false);
    public final Object clock;
    public final Object scheduler;
    public volatile long offset;

    public ClockSync(Object clock, Object scheduler) {
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
