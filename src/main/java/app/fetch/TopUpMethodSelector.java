/*
 * Chooses the top-up method from a list fixed at construction. Kind 0 picks the single method, and
 * other kinds replace a Unit signal with the whole list.
 */
package app.fetch;

import app.messages.PaymentMethodType;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class TopUpMethodSelector implements Function {
    public final int kind;
    public final List methods;

    public TopUpMethodSelector(int kind, List list) {
        this.kind = kind;
        this.methods = list;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List input = (List) obj;
                List available = this.methods;
                // The result depends only on the stored list: [A] gives a Maybe of A, [A, B] gives
                // an empty Maybe, and [] gives a Maybe failing with IllegalArgumentException.
                return !available.isEmpty() ? Maybe.fromOptional(java.util.Optional.ofNullable(available.size() == 1 ? (PaymentMethodType) available.get(0) : null)) : Maybe.error(new IllegalArgumentException("Empty topUp methods."));
            default:
                // The cast throws ClassCastException if anything other than a Unit arrives,
                // even though the value is then dropped.
                Unit unitValue = (Unit) obj;
                return this.methods;
        }
    }
}
