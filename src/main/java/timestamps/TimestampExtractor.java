package timestamps;

import java.util.Map;
import java.util.function.ToLongFunction;

/**
 * Reads the time of an entry, by kind: 1 reads a map entry's value (or the number itself); an entry
 * without a time reads as 0.
 */
public final class TimestampExtractor implements ToLongFunction<Object> {
    public final int kind;

    public TimestampExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(Object value) {
        Object time = value instanceof Map.Entry ? ((Map.Entry<?, ?>) value).getValue() : value;
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }
}
