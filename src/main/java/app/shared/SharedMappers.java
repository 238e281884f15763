package app.shared;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filters shared by the screens, picked by kind: 28 passes a clock drift update only when it says
 * the drift changed (true).
 */
public final class SharedMappers implements Predicate<Object> {
    public final int kind;

    public SharedMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 28:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("SharedMappers kind " + kind);
        }
    }
}
