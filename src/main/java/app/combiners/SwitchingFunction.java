package app.combiners;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Collection;

/**
 * Preorder screen stream steps: kind 25 gives the size of an offer list, kind 26 turns each
 * loaded job list into a stream of that one list (so a newer list replaces it).
 */
public final class SwitchingFunction implements Function<Object, Object> {
    public final int kind;

    public SwitchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 25) {
            return ((Collection) value).size();
        }
        return Observable.just(value);
    }
}
