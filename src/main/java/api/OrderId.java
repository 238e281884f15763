package api;

import app.api.Identifier;

/** An order's id as the trip lists key it: value is the order's Identifier. */
public final class OrderId {
    public final Identifier value;

    public OrderId(Identifier value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OrderId && java.util.Objects.equals(value, ((OrderId) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
