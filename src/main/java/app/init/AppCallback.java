package app.init;

import android.app.Activity;
import app.pricing.PriceSelector;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import logging.Logger;

import java.util.List;
import java.util.Optional;

/**
 * The app's own callbacks of CctUploader, under the same kinds, in a class that compiles
 * (CctUploader's other kinds copy library internals): 1 keeps the foreground activity on the
 * permission requests (a TripState) as the activity stream emits it (an empty Optional clears
 * it); 9 logs a failed Stripe Connect url request on its handler's logger; 19 runs the target
 * (a Runnable) on each value; 21 (apply) gives the route (route.Route, what the offer's arrival route
 * step reads) that the selector finds for a list of places, Route.EMPTY for an empty list (the
 * selector is never called then).
 */
public final class AppCallback implements Consumer, Function {
    public final int kind;
    public final Object target;

    public AppCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                ((TripState) this.target).activity = (Activity) ((Optional) value).orElse(null);
                return;
            case 9:
                ((Logger) ((app.encoding.StripeConnectHandler) this.target).logger).error("Error on request stripe connect url.", (Throwable) value);
                return;
            default:
                ((Runnable) this.target).run();
        }
    }

    @Override
    public Object apply(Object value) throws Throwable {
        PriceSelector priceSelector = (PriceSelector) this.target;
        List candidates = (List) value;
        return candidates.size() > 0 ? (route.Route) priceSelector.selector.apply(candidates) : route.Route.EMPTY;
    }
}
