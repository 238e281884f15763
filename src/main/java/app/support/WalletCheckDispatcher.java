package app.support;

import app.messages.PaymentMethodType;
import app.payment2.CardFormState;
import app.rx.functions.Mapper;
import app.rx.maybe.EmptyTask;
import app.rx.maybe.FlatMapTask;
import app.rx.plugins.ObservableFactory;

public final class WalletCheckDispatcher implements Mapper {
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
                // False yields an empty task, so neither the balance fetch nor the payment
                // happens.
                if (!((Boolean)object)) {
                    return ObservableFactory.toTask(EmptyTask.INSTANCE);
                }
                // Kind 0 maps with dispatcher kind 6 and other kinds with 5. Both only create the
                // payment.
                return ObservableFactory.toTask(new FlatMapTask(owner.getBalance(order.store), new PaymentFunctionDispatcher(owner, paymentMethod, 6), 0));
            default:

                if (!((Boolean)object)) {
                    return ObservableFactory.toTask(EmptyTask.INSTANCE);
                }
                return ObservableFactory.toTask(new FlatMapTask(owner.getBalance(order.store), new PaymentFunctionDispatcher(owner, paymentMethod, 5), 0));
        }
    }
}
