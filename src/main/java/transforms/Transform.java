package transforms;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** A mapping by kind: 18 turns the chosen list of URLs into the array the server registry takes. */
public final class Transform implements Function<Object, Object> {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return list.toArray(new app.server.ServerUrlDescription[0]);
        }
        return value;
    }
}
