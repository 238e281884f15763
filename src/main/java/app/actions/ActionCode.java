package app.actions;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import java.util.Optional;

/**
 * Stream combiners picked by kind: 18 (the balance screen) keeps the latest profile, payout cache
 * and payment items together as an Object[3]; 27 (the side menu's navigation source) wraps a value
 * in an Optional.
 */
public final class ActionCode implements Function3<Object, Object, Object, Object>, Function<Object, Object> {
    public final int kind;

    public ActionCode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object profile, Object cache, Object items) {
        if (kind != 18) throw new IllegalStateException("ActionCode kind " + kind);
        return new Object[]{profile, cache, items};
    }

    @Override
    public Object apply(Object value) {
        if (kind != 27) throw new IllegalStateException("ActionCode kind " + kind);
        return Optional.ofNullable(value);
    }
}
