package app.payment;

import app.api.Identifier;

/** A payment method the account may use, offered by one merchant and priced in one currency. */
public final class PaymentOption {
    public final Identifier merchantId;
    public final Object currency;
    public final Object method;
    public final String name;
    public final String description;

    public PaymentOption(Identifier merchantId, Object currency, Object method, String name, String description) {
        this.merchantId = merchantId;
        this.currency = currency;
        this.method = method;
        this.name = name;
        this.description = description;
    }
}
