package app.orders;

/** Runs an order for the signed-in flow: the order's info and the sign-in flow it belongs to. */
public final class OrderController {
    public final Object orderInfo;
    public final Object flow;

    public OrderController(Object orderInfo, Object flow) {
        this.orderInfo = orderInfo;
        this.flow = flow;
    }
}
