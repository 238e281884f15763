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

    public CardScreenState(final PaymentMethodType paymentMethodType,
                           final Money amount,
                           final String cardNumber) {
        this.currency = paymentMethodType;
        this.amount = amount;
        this.cardNumber = cardNumber;
    }
}
