package throttle;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Stream filter picked by kind. Kind 10 (the session's null filter) lets only present values
 * through. Other kinds throw.
 */
public final class Throttle implements Predicate<Object> {
    public final int kind;

    public Throttle(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 10) throw new IllegalStateException("Throttle kind " + kind);
        return value != null;
    }
}
