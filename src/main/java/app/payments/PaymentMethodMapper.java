package app.payments;

import app.api.Partner;
import app.localization.LocalizedText;

/**
 * The label of a payment method as the offer bubble shows it next to its icon: cash and the car's
 * terminal by their localized names, a third-party payment by none (the bubble hides it).
 */
public final class PaymentMethodMapper {
    public final LocalizedText texts;

    public PaymentMethodMapper(LocalizedText texts) {
        this.texts = texts;
    }

    public String label(Partner partner) {
        if (partner == null) {
            return null;
        }
        switch (partner) {
            case CASH:
                return texts.cashPaymentLabel();
            case TERMINAL:
                return texts.getTerminalPaymentNote();
            default:
                return null;
        }
    }
}
