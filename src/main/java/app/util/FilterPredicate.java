package app.util;

import java.util.Optional;
import java.util.function.Function;

/**
 * Optional mappers of streams, picked by kind. Kind 21 (the side menu's map state): a positive
 * number goes on, anything else (none, zero, negative) is dropped. Other kinds throw.
 */
public final class FilterPredicate implements io.reactivex.rxjava3.functions.Function<Object, Optional<Object>>, Function<Object, Optional<Object>> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Optional<Object> apply(Object value) {
        if (kind != 21) throw new IllegalStateException("FilterPredicate kind " + kind);
        return value instanceof Number && ((Number) value).doubleValue() > 0 ? Optional.of(value) : Optional.empty();
    }
}
