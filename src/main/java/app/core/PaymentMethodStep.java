package app.core;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * One payment method request checked and passed on (DispatchingCallback kind 13): test lets a
 * present request through; apply gives the request it was made for.
 */
public final class PaymentMethodStep implements Predicate<Object>, Function<Object, MaybeSource<Object>> {
    public final Object helper;
    public final Object request;

    public PaymentMethodStep(Object helper, Object request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public boolean test(Object value) {
        return value != null && value == request;
    }

    @Override
    public MaybeSource<Object> apply(Object value) {
        return Maybe.just(request);
    }
}
