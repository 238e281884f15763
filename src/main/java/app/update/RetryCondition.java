package app.update;

import io.reactivex.rxjava3.functions.Predicate;

import java.io.IOException;

/**
 * Whether a failed request is tried again, picked by kind: 22 retries while the failure is a lost
 * connection (an IOException); a refusal by the server ends the retries.
 */
public final class RetryCondition implements Predicate<Throwable> {
    public final int kind;

    public RetryCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        switch (kind) {
            case 22:
                return error instanceof IOException;
            default:
                throw new IllegalStateException("RetryCondition kind " + kind);
        }
    }
}
