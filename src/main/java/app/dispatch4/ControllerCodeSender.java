package app.dispatch4;

import app.api.CodeStatus;
import app.logging.CaptchaClientManager;
import app.ui.action.CodeScreenAction;
import app.verification.VerificationError;
import io.reactivex.rxjava3.core.Maybe;

/**
 * A code-entry screen's code sender, by kind: 0 resends the code (BaseCodeController.createSender),
 * 1 asks for it by a call (timeoutHelper). Both send through the screen's requestCall to the phone
 * last asked for, with the captcha token when the server wanted one; a failure shows the screen's
 * verification error, and sending shows the screen's progress.
 */
public class ControllerCodeSender extends AbstractCodeSender {
    public final BaseCodeController controller;
    public final int kind;

    public ControllerCodeSender(BaseCodeController controller, CaptchaClientManager repository, int kind) {
        super(repository);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean sending) {
        controller.setLoading(sending);
    }

    @Override
    public void onError(int code) {
        if (code != 0) {
            controller.dispatch(CodeScreenAction.SHOW_VERIFICATION_ERROR, new VerificationError(code == 2 ? 12 : 11));
        }
    }

    @Override
    public Maybe fetchRequest(String key) {
        return controller.requestCall(lastPhone, key).doOnSuccess(response -> {
            // A code sent anew restarts the step with the server's new deadline.
            if (response instanceof app.api.CodeResponse && ((app.api.CodeResponse) response).status == CodeStatus.SENT) {
                app.api.CodeResponse codeResponse = (app.api.CodeResponse) response;
                controller.setStep(controller.createStep(codeResponse.timeout, codeResponse.channels));
            }
        });
    }
}
