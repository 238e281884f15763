/*
 * VoidAction that undoes PaymentPresenter request state by kind. Kind 0 clears pendingRequest, and
 * any other kind turns off the preload progress that PresenterResultHandler kind 4 turned on.
 */
package app.presenter;

import app.functions.VoidAction;

import app.presentation.events.CardEvent;

public final class ProgressHideTask implements VoidAction {

    public final PaymentPresenter presenter;
    public final int kind;

    public ProgressHideTask(PaymentPresenter paymentPresenter, int i) {
        this.kind = i;
        this.presenter = paymentPresenter;
    }

    /**
     * Kind 0 drops the pending request; any other value emits SHOW_PRELOAD_PROGRESS with FALSE.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.presenter.pendingRequest = null;
                return;
            default:
                this.presenter.emit(CardEvent.SHOW_PRELOAD_PROGRESS, Boolean.FALSE);
                return;
        }
    }
}
