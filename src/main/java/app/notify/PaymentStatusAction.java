package app.notify;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Tells the payment status handler how a card payment ended, by mode: 1 accepted (or accepted
 * pending), 2 any other status.
 */
public final class PaymentStatusAction implements Action {
    public final BiConsumer<Object, Integer> handler;
    public final Object method;
    public final int mode;

    @SuppressWarnings("unchecked")
    public PaymentStatusAction(Object handler, Object method, int mode) {
        this.handler = (BiConsumer<Object, Integer>) handler;
        this.method = method;
        this.mode = mode;
    }

    @Override
    public void run() throws Throwable {
        handler.accept(method, mode);
    }
}
