package filters;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/** A mapper of a stream of Optionals, by kind: 23 takes out the value (the Optional holds one). */
public final class FilterLambda implements Function<Object, Object> {
    public final int kind;

    public FilterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 23) {
            throw new IllegalArgumentException("FilterLambda kind " + kind);
        }
        return ((Optional) value).get();
    }
}
