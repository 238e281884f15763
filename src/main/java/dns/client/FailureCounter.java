/*
 * test casts its argument to Throwable, adds one to the AtomicInteger it was given, and returns
 * true. Every kind does the same, so every error is counted and passes the predicate.
 */
package dns.client;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.atomic.AtomicInteger;

public final class FailureCounter implements Predicate {

    public final int kind;
    public final AtomicInteger counter;

    public FailureCounter(AtomicInteger atomicInteger, int i) {
        this.kind = i;
        this.counter = atomicInteger;
    }

    @Override
    public final boolean test(Object obj) {
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 0:
                this.counter.incrementAndGet();
                break;
            default:
                this.counter.incrementAndGet();
                break;
        }
        return true;
    }
}
