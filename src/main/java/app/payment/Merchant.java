package app.payment;

import app.api.Identifier;

/** A merchant a payment can go to, found by its id. */
public final class Merchant {
    public final Identifier id;

    public Merchant(Identifier id) {
        this.id = id;
    }
}
