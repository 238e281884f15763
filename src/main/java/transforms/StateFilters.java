package transforms;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/** A mapper of a session's changes, by kind (22): a bare change is wrapped in an Optional. */
public final class StateFilters implements Function<Object, Object> {
    public final int kind;

    public StateFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object change) {
        return change instanceof Optional ? change : Optional.ofNullable(change);
    }
}
