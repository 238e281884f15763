package protocol;

import app.api.Identifier;

/** An event about an order as the order streams receive it: the order's identifier and its code. */
public final class OrderEvent {
    public final Identifier identifier;
    public final int code;

    public OrderEvent(Identifier identifier, int code) {
        this.identifier = identifier;
        this.code = code;
    }
}
