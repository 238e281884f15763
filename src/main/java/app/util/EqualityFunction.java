package app.util;

import java.util.function.BiFunction;
import java.util.function.BiPredicate;

/**
 * Turns a two-argument function that answers a Boolean (such as PairFactory's equality kinds) into a BiPredicate.
 */
public final class EqualityFunction implements BiPredicate {
    public final BiFunction function;

    public EqualityFunction(final BiFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object a, final Object b) {
        return (Boolean)function.apply(a, b);
    }
}
