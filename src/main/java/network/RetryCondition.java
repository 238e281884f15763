package network;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Retry test of the DNS-over-HTTPS lookups: every error is retried, and the shared attempt counter
 * moves on so the next try goes to the next server. Kinds 0 and 1 (the two resolvers) act alike.
 */
public final class RetryCondition implements Predicate {
    public final AtomicInteger attempt;
    public final int kind;

    public RetryCondition(AtomicInteger attempt, int kind) {
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public boolean test(Object error) {
        attempt.incrementAndGet();
        return true;
    }
}
