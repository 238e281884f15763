/*
 * Actions for the end of a sign-up verification flow: mode 0 shows verification error 1 on the
 * sign-up controller, and any other mode turns its progress off.
 */
package app.dispatch4;

import io.reactivex.rxjava3.functions.Action;
import app.signin.MessageFormatter;
import app.signin.VerificationFlowCallback;
import app.ui.action.SignUpAction;
import app.verification.VerificationError;

public final class ErrorRunnable implements Action {

    public final int mode;

    public final VerificationFlowCallback flow;

    public ErrorRunnable(VerificationFlowCallback verificationFlowCallback, int i) {
        this.mode = i;
        this.flow = verificationFlowCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Both modes read the flow's controller as a SignUpController.
                MessageFormatter controller = (SignUpController) this.flow.controller;
                VerificationError verificationError = new VerificationError(1);
                controller.dispatch(SignUpAction.SHOW_VERIFICATION_ERROR, verificationError);
                return;
            default:
                ((SignUpController) this.flow.controller).setProgress(false);
                return;
        }
    }
}
