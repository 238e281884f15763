/*
 * Turns a Boolean check result into the payment step for a captured order and payment method.
 */
package app.support;

import app.messages.PaymentMethodType;
import app.payment2.CardFormState;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class WalletCheckDispatcher implements Function {
    public final int kind;
    public final WalletTopUpPresenter owner;
    public final CardFormState order;
    public final PaymentMethodType paymentMethod;

    public WalletCheckDispatcher(WalletTopUpPresenter owner, CardFormState order, PaymentMethodType paymentMethod, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.order = order;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                // False yields an empty Maybe, so nothing further runs. True loads the balance for
                // the order's store and flat-maps it through PaymentFunctionDispatcher, which
                // calls createPayment.
                if (!((Boolean)object)) {
                    return RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE);
                }
                return RxJavaPlugins.onAssembly(new MaybeFlatten(owner.getBalance(order.store), new PaymentFunctionDispatcher(owner, paymentMethod, 6)));
            // Works like kind 0 except that the PaymentFunctionDispatcher kind is 5 instead of 6.
            // Both of those kinds only call createPayment.
            default:

                if (!((Boolean)object)) {
                    return RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE);
                }
                return RxJavaPlugins.onAssembly(new MaybeFlatten(owner.getBalance(order.store), new PaymentFunctionDispatcher(owner, paymentMethod, 5)));
        }
    }
}
