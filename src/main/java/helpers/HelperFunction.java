package helpers;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.function.Function;

/**
 * Maps the value of a present Optional, by kind: 9 streams it (a collection item by item, anything
 * else as one item), 3 gives its text form.
 */
public final class HelperFunction implements Function {
    public final int kind;

    public HelperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 9) {
            return value instanceof Collection ? Observable.fromIterable((Collection) value) : Observable.just(value);
        }
        return String.valueOf(value);
    }
}
