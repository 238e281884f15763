package app.functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping step, picked by kind: 7 makes the Fawry payment reply (a payment order) the state the
 * payment code screen takes, a FawryCode with the order's code (app.core.RegistryModel kind 3).
 * Any other kind throws.
 */
public final class Transformer implements Function<Object, Object> {
    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 7) {
            throw new IllegalArgumentException("Transformer kind " + kind);
        }
        return new app.core.RegistryModel(null, 3).apply((app.messages.ApiPaymentOrder) value);
    }
}
