package app.dispatch4;

import app.signin.VerificationFlowCallback;
import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a code check of a CodeVerificationController's sender, by kind. Kind 0 (it ended, in
 * any way): the sender no longer shows it is sending. Kind 1 (it is over, disposed too): loading
 * ends and the view is told.
 */
public final class SenderFinishStep implements Action {
    public final VerificationFlowCallback sender;
    public final int kind;

    public SenderFinishStep(VerificationFlowCallback sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            sender.onResult(false);
            return;
        }
        CodeVerificationController controller = (CodeVerificationController) sender.owner;
        controller.loading = false;
        controller.refreshState();
    }
}
