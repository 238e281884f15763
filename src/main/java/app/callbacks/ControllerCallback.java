package app.callbacks;

import app.driver.UserInfoPresenter;
import app.signin.PhoneNumberController;
import app.signin.VerificationFlowCallback;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Run when a controller's request is subscribed, picked by kind. Kind 28: PhoneNumberController
 * marks its refresh as requested (StepHandler 10 clears it when the refresh ends); kind 29: the
 * UserInfoPresenter of a VerificationFlowCallback shows loading (ClearPendingAction 0 ends it).
 */
public final class ControllerCallback implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public ControllerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        switch (kind) {
            case 28:
                ((PhoneNumberController) owner).requested = true;
                break;
            default:
                ((UserInfoPresenter) ((VerificationFlowCallback) owner).owner).setLoadingState(true);
                break;
        }
    }
}
