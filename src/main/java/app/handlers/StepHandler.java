package app.handlers;

import app.signin.PhoneNumberController;
import io.reactivex.rxjava3.functions.Action;

/**
 * Run when a controller's request ends (doFinally), picked by kind. Kind 10: PhoneNumberController
 * may request a refresh again. Kind 11 (SignInStatusController's logout or profile switch) does
 * nothing: no caller tells its work, and that controller keeps inProgress set on purpose.
 */
public final class StepHandler implements Action {
    public final Object owner;
    public final int kind;

    public StepHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((PhoneNumberController) owner).requested = false;
                break;
        }
    }
}
