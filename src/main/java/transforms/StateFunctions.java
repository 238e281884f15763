package transforms;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;

/**
 * Reads a session's changes, by kind (6, 23): as a mapper a change wrapped in an Optional becomes
 * an Optional still (a bare value is wrapped); as a filter only a change that holds a state passes.
 */
public final class StateFunctions implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public StateFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object change) {
        return change instanceof Optional ? change : Optional.ofNullable(change);
    }

    @Override
    public boolean test(Object change) {
        return !(change instanceof Optional) || ((Optional) change).isPresent();
    }
}
