package app.task.retry;

/**
 * Runnable picked by kind. Kind 0 is TaskScheduler's delayed retry: it clears running (set while the
 * retry waited) under the scheduler's lock, then lets scheduleNext start what the buckets allow.
 * Other kinds throw.
 */
public final class ScheduleRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ScheduleRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) throw new IllegalStateException("ScheduleRunnable kind " + kind);
        TaskScheduler scheduler = (TaskScheduler) owner;
        synchronized (scheduler.lock) {
            scheduler.running = false;
        }
        scheduler.scheduleNext();
    }
}
