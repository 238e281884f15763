package app.presentation.events;

import app.api.Money;

import app.messages.PaymentMethodType;

/**
 * Immutable card screen snapshot. The constructor parameter paymentMethodType is stored in the
 * field named currency; amount and cardNumber are stored as given without checks.
 */
public final class CardScreenState {
    public final PaymentMethodType currency;
    public final Money amount;
    public final String cardNumber;
    /** The method and the card under the names the top-up status page reads them by. */
    public final PaymentMethodType method;
    public final String cardInfo;

    public CardScreenState(final PaymentMethodType paymentMethodType,
                           final Money amount,
                           final String cardNumber) {
        this.currency = paymentMethodType;
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.method = paymentMethodType;
        this.cardInfo = cardNumber;
    }
}
