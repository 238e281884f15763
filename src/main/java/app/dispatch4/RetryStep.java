package app.dispatch4;

import com.google.android.gms.common.api.internal.t_2;
import io.reactivex.rxjava3.functions.Action;

/**
 * Wraps a code screen's step after its code failed to sign in: the action (m) runs retry and gives
 * the screen its previous step back; the rest is the previous step's.
 */
public class RetryStep extends t_2 {
    public final BaseCodeController controller;
    public final Action retry;
    public final t_2 previous;

    public RetryStep(BaseCodeController controller, Action retry, t_2 previous) {
        super(controller, 9);
        this.controller = controller;
        this.retry = retry;
        this.previous = previous;
    }

    @Override
    public void m() {
        try {
            retry.run();
        } catch (Throwable e) {
            controller.log.error("Retry failed.", e);
        }
        controller.setStep(previous);
    }

    @Override
    public void k() {
        previous.k();
    }

    @Override
    public void n(boolean loading) {
        previous.n(loading);
    }
}
