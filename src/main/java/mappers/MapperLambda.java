package mappers;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;

/** A filter of a stream of Optionals, by kind: 23 passes the ones that hold a value. */
public final class MapperLambda implements Predicate<Object> {
    public final int kind;

    public MapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 23) {
            throw new IllegalArgumentException("MapperLambda kind " + kind);
        }
        return ((Optional) value).isPresent();
    }
}
