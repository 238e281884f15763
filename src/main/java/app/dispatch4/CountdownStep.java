package app.dispatch4;

import com.google.android.gms.common.api.internal.t_2;

/**
 * The code screen's step while a new code may not be asked for yet: once deadline (epoch ms, on the
 * screen's clock) has passed it hands over to the resend step of the same channel (kind 0: by a
 * call, 1: by SMS, 2: by email). The wait runs on the screen's main-thread handler (tracker);
 * leaving the step (g) cancels it.
 */
public class CountdownStep extends t_2 {
    public final BaseCodeController controller;
    public final long deadline;
    public final Runnable expire;

    public CountdownStep(BaseCodeController controller, long deadline, int kind) {
        super(controller, kind);
        this.controller = controller;
        this.deadline = deadline;
        this.expire = () -> controller.setStep(new ResendStep(controller, kind));
    }

    @Override
    public void e() {
        long remaining = Math.max(0L, deadline - controller.clock.now());
        controller.tracker.postDelayed(expire, remaining);
    }

    @Override
    public void g() {
        controller.tracker.removeCallbacks(expire);
    }
}
