package app.messages;

import app.api.Identifier;

/** A payment option the server offers: its account id and provider; PAY_GATE options are PayGateOption. */
public class PaymentOption {
    public Identifier id;
    public PaymentType type;
}
