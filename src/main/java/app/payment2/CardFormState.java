package app.payment2;

import app.api.Identifier;

import app.messages.ApiMoney;
import app.messages.ApiPaymentOrder;
import app.api.PaymentStatus;

import java.util.ArrayList;

/**
 * Snapshot of payment-order fields used by the card form.
 */
public class CardFormState {
    public final Identifier store;
    public final PaymentStatus config;
    public final ApiMoney owner;
    public final ArrayList items;
    public final ApiMoney footer;
    /** The payment account the order was made for. */
    public final Identifier account;

    /**
     * Copies references only; the items list is shared with the source object.
     */
    /** The key a payment of this form runs under (its payment address as text; null without one). */
    public String getKey() {
        return store != null ? store.toString() : null;
    }

    public CardFormState(CardFormState other) {
        store = other.store;
        config = other.config;
        owner = other.owner;
        items = other.items;
        footer = other.footer;
        account = other.account;
    }

    /**
     * The items field holds the order's errors, not line items.
     */
    public CardFormState(ApiPaymentOrder order) {
        store = order.paymentOrderId;
        config = order.paymentOrderStatus;
        owner = order.money;
        items = order.errors;
        footer = order.appliedTransactionalFee;
        account = order.paymentAccountId;
    }
}
