package app.clicks;

import app.api.Partner;
import app.ui.input.PaymentFlowEvent;
import ui.actions.PaymentFlowAction;
import java.util.function.Function;

/**
 * What a tap on a list item sends, picked by kind. Kind 16 (the payment screen's ways of paying):
 * cash confirms a cash payment, terminal a terminal payment; any other way (paid through the
 * passenger's app or account) opens the payment's extended details.
 * Any other kind throws.
 */
public final class ClickHandler implements Function<Object, Object> {
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind != 16) {
            throw new IllegalStateException("ClickHandler kind " + kind);
        }
        if (item == Partner.CASH) {
            return new PaymentFlowEvent(PaymentFlowAction.CONFIRM_CASH_PAYMENT, null);
        }
        if (item == Partner.TERMINAL) {
            return new PaymentFlowEvent(PaymentFlowAction.CONFIRM_TERMINAL_PAYMENT, null);
        }
        return new PaymentFlowEvent(PaymentFlowAction.SHOW_EXTENDED_DETAILS, Boolean.TRUE);
    }
}
