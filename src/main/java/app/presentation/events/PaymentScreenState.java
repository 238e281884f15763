/*
 * Holds four values, each exposed under a second final field, so the two names in a pair refer to
 * the same object.
 */
package app.presentation.events;

import app.api.Money;

import app.messages.PaymentMethodType;

import app.payment2.CardMethod;

public final class PaymentScreenState {
    public final Money payerInfo;
    public final Money payeeInfo;
    public final CardMethod rate;
    public final PaymentMethodType currency;
    /** The same values under the names the payment details page reads them by: total, balance, card, method. */
    public final Money totalAmount;
    public final Money userBalance;
    public final CardMethod cardInfo;
    public final PaymentMethodType method;

    /**
     * Each alias field is assigned from the same parameter as its partner, so totalAmount ==
     * payerInfo, userBalance == payeeInfo, cardInfo == rate and method == currency; a null
     * argument leaves both names null.
     */
    public PaymentScreenState(final Money payerInfo,
                              final Money payeeInfo,
                              final CardMethod rate,
                              final PaymentMethodType currency) {
        this.payerInfo = payerInfo;
        this.payeeInfo = payeeInfo;
        this.rate = rate;
        this.currency = currency;
        this.totalAmount = payerInfo;
        this.userBalance = payeeInfo;
        this.cardInfo = rate;
        this.method = currency;
    }
}
