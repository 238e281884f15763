package app.util;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Stream mappers picked by kind. Kinds 26 and 27 (the side menu's current and pending status
 * values) wrap the value in an Optional, so an absent one reads as empty. Other kinds throw.
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 26 && kind != 27) throw new IllegalStateException("ValueMapper kind " + kind);
        return Optional.ofNullable(value);
    }
}
