package app.presenter;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/**
 * A test on a dialog's result, picked by kind: 0 passes a result that holds a value (an empty
 * Optional, a dismissal, does not pass). Any other kind throws.
 */
public final class ResultFilter implements Predicate<Object> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object result) {
        if (kind != 0) {
            throw new IllegalArgumentException("ResultFilter kind " + kind);
        }
        return !(result instanceof Optional) || ((Optional<?>) result).isPresent();
    }
}
