/*
 * A two-way action on the UserInfoPresenter: kind 0 drops its dialogView reference, and any other
 * kind turns its loading state off.
 */
package app.signin;

import app.driver.UserInfoPresenter;
import io.reactivex.rxjava3.functions.Action;

public final class ResetFlagAction implements Action {
    public final int kind;
    public final UserInfoPresenter controller;

    public ResetFlagAction(UserInfoPresenter controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                this.controller.dialogView = null;
                return;
            }
            default: {
                this.controller.setLoadingState(false);
                return;
            }
        }
    }
}
