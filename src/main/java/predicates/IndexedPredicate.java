package predicates;

import java.util.function.Predicate;

/** Tests a value, by kind: 1 keeps names that say something (not null, not blank). Any other kind throws. */
public final class IndexedPredicate implements Predicate<Object> {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("No test of kind " + kind);
        }
        return value != null && !String.valueOf(value).trim().isEmpty();
    }
}
