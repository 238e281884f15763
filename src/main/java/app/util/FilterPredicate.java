package app.util;

import java.util.Optional;
import java.util.function.Function;

/**
 * Optional mappers of streams, picked by kind. Kind 21 (the side menu's map state): a heatmap
 * answer (HeatmapResponse) goes on, anything else is dropped. Other kinds throw.
 */
public final class FilterPredicate implements io.reactivex.rxjava3.functions.Function<Object, Optional<Object>>, Function<Object, Optional<Object>> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Optional<Object> apply(Object value) {
        if (kind != 21) throw new IllegalStateException("FilterPredicate kind " + kind);
        return value instanceof app.messages.HeatmapResponse ? Optional.of(value) : Optional.empty();
    }
}
