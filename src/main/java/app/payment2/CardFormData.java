package app.payment2;

import app.messages.ApiMoney;
import app.messages.PaymentMethod;

/**
 * The form part of a saved payment method or account: its balance (balanceMoney, may be null),
 * whether a payment asks for the card's CVV first, and the payment method it pays with (target).
 */
public final class CardFormData {
    public ApiMoney balanceMoney;
    public boolean requiresCvv;
    public PaymentMethod target;
}
