package app.dispatch4;

import kotlin.Unit;
import app.model2.Callback;

/**
 * Mode 0 clears the controller's smsController. Any other mode emits a confirmation on
 * callWarningEvents.
 */
public final class ResetFlagRunnable implements Callback {

    public final int mode;

    public final SignUpController controller;

    public ResetFlagRunnable(SignUpController signUpController, int i) {
        this.mode = i;
        this.controller = signUpController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.controller.smsController = null;
                return;
            default:
                this.controller.callWarningEvents.onNext(Unit.INSTANCE);
                return;
        }
    }
}
