package app.payment;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Reads a payment screen's answer from the closed screen the router gives, by kind: 27 the top-up
 * method picked from the list (TopUpMethodsPresenter's selectedMethod; empty when it was closed
 * without one). Any other kind throws.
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
        return Optional.ofNullable(((app.support.TopUpMethodsPresenter) answer).selectedMethod);
    }
}
