package app.util;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import java.util.Optional;
import util.tuple.Triple;

/**
 * Stream steps of the exit screen's sources, by kind: 21 passes an Optional through (mapOptional over
 * subjects that hold Optionals), 28 joins the three sources (status, first and second address match)
 * into one Triple. Other kinds throw.
 */
public final class IntAdapter implements Function<Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;

    public IntAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 21) throw new IllegalStateException("IntAdapter kind " + kind);
        return value instanceof Optional ? value : Optional.ofNullable(value);
    }

    @Override
    public Object apply(Object status, Object first, Object second) {
        if (kind != 28) throw new IllegalStateException("IntAdapter kind " + kind);
        return new Triple(status, first, second);
    }
}
