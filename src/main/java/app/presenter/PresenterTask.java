/*
 * Runnable that has a PaymentPresenter emit one card event chosen by kind.
 */
package app.presenter;

import app.presentation.events.CardEvent;

public final class PresenterTask implements Runnable {

    public final PaymentPresenter presenter;
    public final int kind;

    public PresenterTask(PaymentPresenter paymentPresenter, int i) {
        this.kind = i;
        this.presenter = paymentPresenter;
    }

    @Override
    public final void run() {
        // Kind 0 emits SHOW_PERMISSION_REQUIRED; every other kind emits SCAN_CARD, so any nonzero
        // kind acts like 1.
        switch (kind) {
            case 0:
                presenter.emit(CardEvent.SHOW_PERMISSION_REQUIRED);
                return;
            default:
                presenter.emit(CardEvent.SCAN_CARD);
                return;
        }
    }
}
