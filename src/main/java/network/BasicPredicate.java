package network;

import java.util.function.Predicate;

/** Predicate that accepts every value (kind 19: an empty search keeps all items). */
public final class BasicPredicate implements Predicate {
    public final int kind;

    public BasicPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return true;
    }
}
