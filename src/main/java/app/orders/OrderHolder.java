package app.orders;

/** An order as the order lists and streams hold it: order is the order (for the order lists its details, app.messages.TripDetails); null while there is none. */
public final class OrderHolder {
    public final Object order;

    public OrderHolder(Object order) {
        this.order = order;
    }
}
