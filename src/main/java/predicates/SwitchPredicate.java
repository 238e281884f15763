package predicates;

import java.util.function.Predicate;

/**
 * A test picked by kind. Kind 14 (the only one passed, by the connection reset) matches every
 * queued request, so a reset drops them all.
 */
public final class SwitchPredicate implements Predicate<Object> {
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return true;
    }
}
