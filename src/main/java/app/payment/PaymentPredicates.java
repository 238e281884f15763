package app.payment;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Reads a payment screen's answer, by kind: 27 the payment picked from a list (empty when none).
 * Trap: any other kind throws.
 */
public final class PaymentPredicates implements Function<Object, Optional<Object>> {
    public final int kind;

    public PaymentPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public Optional<Object> apply(Object answer) {
        if (kind != 27) {
            throw new IllegalStateException("No payment answer of kind " + kind);
        }
        return answer instanceof Optional ? (Optional<Object>) answer : Optional.ofNullable(answer);
    }
}
