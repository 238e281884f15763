package app.functions;

import app.messages.WayPlace;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of the wallet top-up streams, picked by kind: 6 hands the loaded recipient on as a Maybe
 * (so a flow can continue with it), 7 takes the payment order out of a payment order update
 * (WayPlace). Any other kind throws.
 */
public final class Filter implements Function<Object, Object> {
    public final int kind;

    public Filter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6:
                return Maybe.just(value);
            case 7:
                return ((WayPlace) value).placeId;
            default:
                throw new IllegalArgumentException("Filter kind " + kind);
        }
    }
}
