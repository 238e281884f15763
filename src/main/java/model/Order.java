package model;

import java.util.Objects;

/** An order as a cancellation sees it: its id. Orders with the same id are the same order. */
public final class Order {
    public final String id;

    public Order(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Order && Objects.equals(((Order) o).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
