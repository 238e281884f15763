package app.suppliers;

import app.identity.Identified;
import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Builds a lookup on first use, by kind. Kind 19: each TLS cipher suite (Identified) by its IANA id,
 * as the pushed server urls name them (the same map as app.driver.factory.EventFactory kind 19).
 */
public final class LazySupplier implements Supplier<Object> {
    public final int kind;

    public LazySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 19) throw new IllegalStateException("LazySupplier kind " + kind);
        HashMap<Integer, Identified> byId = new HashMap<>();
        for (Identified suite : Identified.values()) {
            byId.put(suite.key, suite);
        }
        return byId;
    }
}
