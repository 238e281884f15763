package tasks;

import timing.DelayedTask;

/** A Runnable bound to one owner; the kind picks what run does. Kind 26: DelayedTask's tick: the
 * queued tick has run, so the next one may be queued (DelayedTask.schedule). */
public final class BoundRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public BoundRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DelayedTask) owner).scheduled = false;
        ((DelayedTask) owner).schedule();
    }
}
