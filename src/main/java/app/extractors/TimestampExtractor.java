package app.extractors;

import app.util.HttpHeader;
import java.util.function.ToLongFunction;

/**
 * The time of a queued entry, by kind: 2 an entry kept as a pair (its first part the epoch
 * milliseconds; 0 when it has none). Any other kind throws.
 */
public final class TimestampExtractor implements ToLongFunction<Object> {
    public final int kind;

    public TimestampExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(Object entry) {
        if (kind != 2) {
            throw new IllegalStateException("No timestamp of kind " + kind);
        }
        Object time = ((HttpHeader) entry).first;
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }
}
