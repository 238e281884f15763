package app.factory2;

import app.api.Identifier;
import io.reactivex.rxjava3.core.Single;

/**
 * Arguments of the payment code screen a wallet top-up flow opens, picked by kind: 0 Fawry, 1 Pix;
 * the presenter, the account id, the payment address id and the pending payment (its code);
 * get() makes the payment code screen (CardPaymentPresenter) with them.
 */
public final class PaymentSupplier implements java.util.function.Supplier<Object> {
    public final PaymentCoordinator presenter;
    public final String accountId;
    public final Identifier paymentAddressId;
    public final Single payment;
    public final int kind;

    public PaymentSupplier(PaymentCoordinator presenter, String accountId, Identifier paymentAddressId, Single payment, int kind) {
        this.presenter = presenter;
        this.accountId = accountId;
        this.paymentAddressId = paymentAddressId;
        this.payment = payment;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new app.support.CardPaymentPresenter(presenter.handler, accountId, paymentAddressId, payment, kind == 0 ? app.messages.PaymentMethod.BY_FAWRY : app.messages.PaymentMethod.BY_PIX);
    }
}
