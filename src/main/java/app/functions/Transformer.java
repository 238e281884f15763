package app.functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping step, picked by kind: 7 hands the Fawry payment reply on unchanged to the payment code
 * screen. Any other kind throws.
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
        return value;
    }
}
