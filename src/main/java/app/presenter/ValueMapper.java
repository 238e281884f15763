package app.presenter;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping step of a payment screen's streams, picked by kind: 11 hands an update of the screen's
 * order on as the payment callback reads it. Any other kind throws.
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 11) {
            throw new IllegalArgumentException("ValueMapper kind " + kind);
        }
        return value;
    }
}
