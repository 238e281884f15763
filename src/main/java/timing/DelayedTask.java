/*
 * Times work against a stored deadline. schedule turns the deadline into a delta according to the
 * mode and hands it to onDeadline. It then runs the pending action once the delta is zero or less,
 * and posts tickRunnable on the handler, aligned to the next whole second. The scheduled flag
 * keeps at most one tick pending, and reset and start remove that tick before changing state.
 */
package timing;

import app.listener.Listener;

import logging.Logger;

import app.util.Clock;

import app.state.StateMachine;

import tasks.BoundRunnable;

import app.client.ClientStore;

public abstract class DelayedTask {
    public final ClientStore handler;
    public Clock clock;
    public final Logger logger;
    public boolean scheduled;
    public Runnable action;
    public int mode;
    public Long deadline;
    public final BoundRunnable tickRunnable;

    public abstract void onDeadline(Long timeDeadline);

    public DelayedTask(ClientStore handler, Clock clock) {
        this.tickRunnable = new BoundRunnable(this, 26);
        this.logger = Logger.forClass(getClass());
        this.scheduled = false;
        this.handler = handler;
        this.clock = clock;
    }

    /**
     * Without a clock, schedule falls back to System.currentTimeMillis.
     */
    public DelayedTask(ClientStore handler) {
        this.tickRunnable = new BoundRunnable(this, 26);
        this.logger = Logger.forClass(getClass());
        this.scheduled = false;
        this.handler = handler;
    }

    /**
     * After reset, schedule sees mode 0 and only reports a null delta, running nothing and posting
     * no tick.
     */
    public void reset() {
        if (this.scheduled) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.scheduled = false;
        }
        this.action = null;
        this.mode = 0;
        this.deadline = null;
    }

    public final void start(Long deadline, Listener listener) {
        // Cancelling first clears the flag; otherwise the old pending tick would block posting one
        // aligned to the new deadline.
        if (this.scheduled) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.scheduled = false;
        }
        this.action = listener;
        this.mode = 2;
        this.deadline = deadline;
        schedule();
    }

    /** start under the name the sign-in status screen uses (a null deadline clears the countdown). */
    public final void update(Long deadline, Listener listener) {
        start(deadline, listener);
    }

    public final void schedule() {
        Long delta;
        // 0: the stored value as is, 1: time left until the deadline, 2: time passed since it
        if (this.deadline != null && this.mode != 0) {
            int mod = StateMachine.ordinal(this.mode);
            if (mod == 0) {
                delta = this.deadline;
            } else {
                Clock currentClock = this.clock;
                if (mod == 1) {
                    long now = currentClock != null ? currentClock.now() : System.currentTimeMillis();
                    delta = this.deadline - now;
                } else {
                    if (mod == 2) {
                        long now = currentClock != null ? currentClock.now() : System.currentTimeMillis();
                        delta = now - this.deadline;
                    } else {
                        delta = null;
                    }
                }
            }
        } else {
            delta = null;
        }
        onDeadline(delta);
        // The action runs at most once: it is cleared after running even when it throws, and the
        // error is only logged.
        if (this.mode != 0 && delta != null && delta.longValue() <= 0 && this.action != null) {
            try {
                this.action.run();
            } catch (Throwable t) {
                this.logger.error(t);
            }
            this.action = null;
        }
        // Schedule the next tick on the next full second
        if (this.mode != 0 && delta != null) {
            int nextMod = StateMachine.ordinal(this.mode);
            BoundRunnable tickRunnable = this.tickRunnable;
            ClientStore handler = this.handler;
            if (nextMod != 1) {
                if (nextMod == 2) {
                    // Java's % keeps the dividend's sign. A delta of 2300 gives 300, so the delay
                    // is 700 and lands at 3000; a delta of -200 gives a delay of 200; a delta of 0
                    // gives 0.
                    long mod1 = delta % 1000;
                    long delay = mod1 > 0 ? 1000 - mod1 : -mod1;
                    // Only one tick is ever queued; the flag stays set until the tick runs, or reset
                    // or start clears it.
                    if (!this.scheduled) {
                        handler.postDelayed(tickRunnable, delay);
                        this.scheduled = true;
                    }
                }
            } else {
                // A delta of 2300 gives a delay of 300, ending when 2000 remain; a delta of -1300
                // gives -300, so the delay is 700.
                long mod1 = delta % 1000;
                long delay = mod1 < 0 ? 1000 + mod1 : mod1;
                if (!this.scheduled) {
                    handler.postDelayed(tickRunnable, delay);
                    this.scheduled = true;
                }
            }
        }
    }
}
