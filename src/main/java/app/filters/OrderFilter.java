package app.filters;

import app.api.Identifier;
import app.messages.OrderMessage;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Objects;

/**
 * A test on a stream of order updates, picked by kind. Kind 3 (the payment screen): lets through the
 * updates of one order (orderId), OrderMessages; other messages do not pass. Any other kind throws.
 */
public final class OrderFilter implements Predicate<Object> {
    public final Identifier orderId;
    public final int kind;

    public OrderFilter(Identifier orderId, int kind) {
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public boolean test(Object update) {
        if (kind != 3) {
            throw new IllegalStateException("OrderFilter kind " + kind);
        }
        if (!(update instanceof OrderMessage)) {
            return false;
        }
        OrderMessage message = (OrderMessage) update;
        return message.order != null && Objects.equals(message.order.id, orderId);
    }
}
