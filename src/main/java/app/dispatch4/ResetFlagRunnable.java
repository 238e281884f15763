/*
 * Actions on the sign-up controller: mode 0 clears smsController and is run by AuthResultHandler
 * when authentication ends; other modes emit on callWarningEvents, which SendCodeMapper waits for
 * after it shows the call warning.
 */
package app.dispatch4;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Action;

public final class ResetFlagRunnable implements Action {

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
