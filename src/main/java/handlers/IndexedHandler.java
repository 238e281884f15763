package handlers;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * One class for several small steps, chosen by kind: as a predicate, kind 26 passes only true
 * (an "active" state turning on); as a function, kind 22 hands the value to the held function
 * (an upload's response to its reader). Other kinds only hold their target.
 */
public final class IndexedHandler implements Predicate<Object>, Function<Object, Object> {
    public final Object target;
    public final int kind;

    public IndexedHandler(int kind) {
        this(null, kind);
    }

    public IndexedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object value) throws Throwable {
        return ((Function<Object, Object>) target).apply(value);
    }
}
