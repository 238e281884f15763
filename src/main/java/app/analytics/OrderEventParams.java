package app.analytics;

import bubble.AcceptOrderBubble;
import java.util.Map;
import java.util.function.Consumer;

/** The properties of an order event (kind 0 reject, 1 accept): the order's id, when it has one. */
public final class OrderEventParams implements Consumer<Map<String, Object>> {
    public final AcceptOrderBubble order;
    public final int kind;

    public OrderEventParams(AcceptOrderBubble order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void accept(Map<String, Object> params) {
        Object id = order.getOrderId();
        if (id != null) params.put("orderId", id.toString());
    }
}
