package app.signin;

import app.messages.AllowedReason;
import app.messages.OrderState;

/** A requested change of an order's state, with the reason, the driver's comment and any extra data sent along. */
public final class OrderStateChange {
    public OrderState state;
    public AllowedReason reason;
    public String comment;
    public Object extra;
}
