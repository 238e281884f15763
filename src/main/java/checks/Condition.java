package checks;

import io.reactivex.rxjava3.functions.Predicate;

/** A test on a value, by kind: 7 passes a true Boolean (a setting switched on). */
public final class Condition implements Predicate<Object> {
    public final int kind;

    public Condition(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 7:
                return Boolean.TRUE.equals(value);
            default:
                return value != null;
        }
    }
}
