package app.results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Turns the result of a screen flow (what the opened screen handed back, empty when it was closed
 * without one) into what the next step of a top up needs, chosen by kind: 14 and 17 hand it on as
 * an Optional (for mapOptional), 15 gives a Maybe of it (for flatMap), 16 tells whether the screen
 * gave one (the 3DS page, for map). The router gives the closed screen itself: the payment code
 * screen (CardPaymentPresenter) hands back the payment's state as its updates left it, the 3DS page
 * (ThreeDsController) that the check passed, the saved methods' page (ServiceScreen) the account
 * chosen. Any other kind throws.
 */
public final class ResultTransformer implements Function<Object, Object> {
    public final int kind;

    public ResultTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        Optional value = result instanceof Optional ? (Optional) result : handedBack(result);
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

    /** What a closed screen hands back: the payment code screen its payment's state, the 3DS page whether the check passed. */
    public static Optional handedBack(Object screen) {
        if (screen instanceof app.support.CardPaymentPresenter) {
            return Optional.ofNullable(((app.support.CardPaymentPresenter) screen).orderResult);
        }
        if (screen instanceof threeds.ThreeDsController) {
            return Optional.ofNullable(((threeds.ThreeDsController) screen).passed);
        }
        if (screen instanceof app.service.ServiceScreen) {
            return Optional.ofNullable(((app.service.ServiceScreen) screen).chosen);
        }
        throw new IllegalArgumentException("No result handed back by " + screen);
    }
}
