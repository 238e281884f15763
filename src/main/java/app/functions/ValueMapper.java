package app.functions;

import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A test on a stream's values, picked by kind: 22 passes a trip whose order already has its prices
 * (the cost screen waits for them). Any other kind throws.
 */
public final class ValueMapper implements Predicate<Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 22) {
            throw new IllegalArgumentException("ValueMapper kind " + kind);
        }
        return ((ActiveTrip) value).getOrder().prices != null;
    }
}
