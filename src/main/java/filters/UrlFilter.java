package filters;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;

/**
 * Filters of the mirror selection by kind: 17 passes a connected network state (Boolean true);
 * 18 compares two values for distinctUntilChanged (equal values are the same).
 */
public final class UrlFilter implements Predicate<Object>, BiPredicate<Object, Object> {
    public final int kind;

    public UrlFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }

    @Override
    public boolean test(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
