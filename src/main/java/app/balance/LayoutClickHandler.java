package app.balance;

import java.util.function.Supplier;

/**
 * Taps on the balance screen's buttons, picked by kind. Kind 0 (the main button) tops up, as the
 * primary action does. Other kinds throw.
 */
public final class LayoutClickHandler implements Supplier<Object> {
    public final BalanceView view;
    public final int kind;

    public LayoutClickHandler(BalanceView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) throw new IllegalStateException("LayoutClickHandler kind " + kind);
        return new app.paymentactions.PaymentActionEvent(app.paymentactions.PaymentAction.TOP_UP, null);
    }
}
