/*
 * Adapts WalletTopUpPresenter's createPayment to an RxJava Function, so that a loaded
 * CardFormState becomes a payment for the method captured at construction. kind selects which
 * variant runs.
 */
package app.support;

import app.messages.PaymentMethodType;
import app.payment2.CardFormState;
import io.reactivex.rxjava3.functions.Function;

public final class PaymentFunctionDispatcher implements Function {

    public final int kind;
    public final WalletTopUpPresenter owner;
    public final PaymentMethodType paymentMethod;

    public PaymentFunctionDispatcher(WalletTopUpPresenter owner, PaymentMethodType paymentMethod, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            // Kind 0 also records the order's store value under PAYMENT_ORDER_ID in the owner's
            // order store. This happens before createPayment, so the value is saved even if that
            // call throws.
            case 0:
                CardFormState orderResult = (CardFormState) value;
                owner.orderStore.storage.put("PAYMENT_ORDER_ID", orderResult.store.toString());
                return owner.createPayment(orderResult, paymentMethod);
            // Every kind other than 0 behaves the same way and only calls createPayment. This
            // includes kinds 5 and 6, which WalletCheckDispatcher passes.
            case 1:

                return owner.createPayment((CardFormState) value, paymentMethod);
            case 2:

                return owner.createPayment((CardFormState) value, paymentMethod);
            case 3:

                return owner.createPayment((CardFormState) value, paymentMethod);
            case 4:

                return owner.createPayment((CardFormState) value, paymentMethod);
            case 5:

                return owner.createPayment((CardFormState) value, paymentMethod);
            default:

                return owner.createPayment((CardFormState) value, paymentMethod);
        }
    }
}
