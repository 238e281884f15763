package paymentoptions;

import options.OptionBase;

/** A payment option the user can pay with; details is its OptionDetails. */
public class PaymentOption extends OptionBase {
    public PaymentOption(OptionDetails details) {
        super(details);
    }

    /** A payment option of a kind (tag): a card (3), a mobile money account (4); see payment.options.PaymentOption. */
    public PaymentOption(Object details, int tag) {
        super(details, tag);
    }
}
