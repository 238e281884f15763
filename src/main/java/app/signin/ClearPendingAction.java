/*
 * Runs as a finally action for VerificationFlowCallback's contact-code request: kind 0 turns the
 * presenter's loading state off, and any other kind clears requestDisposable so that a new request
 * may start.
 */
package app.signin;

import app.driver.UserInfoPresenter;
import io.reactivex.rxjava3.functions.Action;

public final class ClearPendingAction implements Action {
    public final int kind;
    public final VerificationFlowCallback callback;

    public ClearPendingAction(VerificationFlowCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((UserInfoPresenter) this.callback.owner).setLoadingState(false);
                return;
            }
            default: {
                ((UserInfoPresenter) this.callback.owner).requestDisposable = null;
                return;
            }
        }
    }
}
