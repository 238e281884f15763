package app.results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Turns the result of a screen flow (an Optional of what the opened screen handed back, empty
 * when it was closed without one) into what the next step of a top up needs, chosen by kind:
 * 14 and 17 hand the Optional on (for mapOptional), 15 gives a Maybe of the value (for flatMap),
 * 16 tells whether the screen gave a result (the 3DS page, for map). Any other kind throws;
 * the router gives the closed screen itself, not an Optional, and the Fawry code screen
 * (PaymentSupplier kind 0) and the 3DS page (GatewaySupplier kind 1) are not in the tree yet.
 */
public final class ResultTransformer implements Function<Object, Object> {
    public final int kind;

    public ResultTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        Optional value = (Optional) result;
        switch (kind) {
            case 14:
            case 17:
                return value;
            case 15:
                return Maybe.fromOptional(value);
            case 16:
                return Boolean.valueOf(value.isPresent());
            default:
                throw new IllegalStateException("No result transform of kind " + kind);
        }
    }
}
