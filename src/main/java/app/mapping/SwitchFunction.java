package app.mapping;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Steps after a confirmation dialog, by kind: 17 maps its answer to whether it confirmed (any
 * answer but FALSE), 23 keeps only the confirmations. Trap: a kind given to the other method
 * throws.
 */
public final class SwitchFunction implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 17) {
            throw new IllegalStateException("No confirmation mapping of kind " + kind);
        }
        return Boolean.valueOf(answer != null && !Boolean.FALSE.equals(answer));
    }

    @Override
    public boolean test(Object confirmed) {
        if (kind != 23) {
            throw new IllegalStateException("No confirmation test of kind " + kind);
        }
        return Boolean.TRUE.equals(confirmed);
    }
}
