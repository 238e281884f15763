package paymentoptions;

import options.OptionBase;

/** A payment option the user can pay with; details is its OptionDetails. */
public final class PaymentOption extends OptionBase {
    public PaymentOption(OptionDetails details) {
        super(details);
    }
}
