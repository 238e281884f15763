package contact;

import app.model.OrderInfo;

/** Asks for the driver's signature on the screen whose context (OrderInfo) it carries. */
public final class SignatureEvent {
    public final OrderInfo info;

    public SignatureEvent(OrderInfo info) {
        this.info = info;
    }
}
