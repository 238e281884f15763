package app.combiners;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import java.util.Collection;

/**
 * Preorder screen mappers: kind 25 gives the size of an order list, kind 26 keeps the trip type
 * and drops the reload signal it is combined with.
 */
public final class MappingFunction implements Function<Object, Object>, BiFunction<Object, Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object orders) {
        return ((Collection) orders).size();
    }

    @Override
    public Object apply(Object tripType, Object signal) {
        return tripType;
    }
}
