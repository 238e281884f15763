package app.fetch;

import app.payment.PaymentOption;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Mapper of the payment account loader, by kind: 2 keys an offered option by its payment method, 4
 * re-emits the option as a stream of its own (the loader switches to the latest one).
 */
public final class FetchMapper implements Function {
    public final int kind;

    public FetchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 2) {
            return ((PaymentOption) value).method;
        }
        return Observable.just(value);
    }
}
