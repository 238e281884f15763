package app.driver;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion action of a driver payment controller's request, chosen by kind. Kind 1 ends a pay
 * request: the progress shown when it started is hidden. No caller shows other kinds, so they throw.
 */
public final class PaymentControllerAction implements Action {
    public final DriverPaymentController controller;
    public final int kind;

    public PaymentControllerAction(DriverPaymentController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new UnsupportedOperationException("PaymentControllerAction kind " + kind);
        }
        controller.showProgress(false);
    }
}
