package factories;

import java.util.function.Function;

/** Makes a list's row from an item, by kind: 28 a payout method's row is its name (its text). */
public final class FactoryLambda implements Function<Object, Object> {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind != 28) {
            throw new IllegalArgumentException("FactoryLambda kind " + kind);
        }
        return item == null ? null : String.valueOf(item);
    }
}
