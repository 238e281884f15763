package tasks;

import timing.DelayedTask;

/** A Runnable bound to one owner; the kind picks what run does. Kind 26: DelayedTask.schedule (next tick). */
public final class BoundRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public BoundRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DelayedTask) owner).schedule();
    }
}
