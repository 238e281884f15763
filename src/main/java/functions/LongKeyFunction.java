package functions;

import history.ElapsedTime;

import java.util.function.ToLongFunction;

/**
 * Long sort keys, selected by kind. Kind 4 takes the time of an ElapsedTime; other kinds read a
 * Number.
 */
public final class LongKeyFunction implements ToLongFunction<Object> {
    public final int kind;

    public LongKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(Object value) {
        if (kind == 4) {
            return ((ElapsedTime) value).time;
        }
        return ((Number) value).longValue();
    }
}
