package transforms;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** A mapping by kind: 18 gives the first URL of a list (the one chosen), or "" for an empty list. */
public final class Transform implements Function<Object, Object> {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return list.isEmpty() ? "" : list.get(0);
        }
        return value;
    }
}
