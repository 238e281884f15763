package transforms;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;

/** A filter of a session's changes, by kind (6): passes the ones that hold a state. */
public final class StateMappers implements Predicate<Object> {
    public final int kind;

    public StateMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object change) {
        return !(change instanceof Optional) || ((Optional) change).isPresent();
    }
}
