package filters;

import io.reactivex.rxjava3.functions.Predicate;

/** A filter, by kind: 23 passes the phone verifiers (verifiers.PhoneVerifier), nothing else. */
public final class PredicateLambda implements Predicate<Object> {
    public final int kind;

    public PredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 23) {
            throw new IllegalArgumentException("PredicateLambda kind " + kind);
        }
        return value instanceof verifiers.PhoneVerifier;
    }
}
