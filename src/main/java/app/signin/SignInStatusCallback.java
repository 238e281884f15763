/*
 * Consumer for SignInStatusController's work: kind 0 logs a failed logout or profile switch, and
 * any other kind reacts to the result of an update check.
 */
package app.signin;

import io.reactivex.rxjava3.functions.Consumer;
import app.ui.contract.ScreenTransition;
import app.update.UpdateStatus;

public final class SignInStatusCallback implements Consumer {
    public final int kind;
    public final SignInStatusController controller;

    public SignInStatusCallback(SignInStatusController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) value;
                this.controller.log.error("Error in SignInStatusController.", error);
                return;
            }
            default: {
                UpdateStatus result = (UpdateStatus) value;
                // Only an UPDATED or UPDATING result closes the screen, and only while visible,
                // which holds just for the update-available state that offers a skip button.
                if (result == UpdateStatus.UPDATED || result == UpdateStatus.UPDATING) {
                    SignInStatusController controller = this.controller;
                    if (controller.visible) {
                        controller.layoutDirection = ScreenTransition.RIGHT_TO_LEFT;
                        controller.actions.onClose();
                    }
                }
                return;
            }
        }
    }
}
