/*
 * Filters and rewrites payment method requests in an RxJava chain, serving as both a Predicate and
 * a Function over the same two captured objects. test admits a method only when its id is in the
 * helper's session set and it is neither Apple Pay kind. apply sends native Apple Pay through the
 * provider held by the helper, and passes any other non-Stripe method through unchanged as a
 * Maybe.
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.driver.GeocodeHandler;

import app.map.MapHelper;

import app.messages.PaymentMethod;
import app.messages.PaymentMethodRequest;

import app.tasks2.ApplePayClientProvider;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Set;

public final class ApplePayHandler implements Predicate, Function {

    public final MapHelper container;
    public final PaymentMethodRequest request;

    @Override
    public boolean test(Object obj) {
        PaymentMethodRequest paymentMethodRequest = (PaymentMethodRequest) obj;
        // The method id checked here comes from the request captured at construction, and
        // sessionManager must hold a Set or the cast fails.
        return ((Set) this.container.sessionManager).contains(this.request.methodId)
                && this.request.methodId != PaymentMethod.BY_STRIPE_APPLE_PAY && this.request.methodId != PaymentMethod.BY_NATIVE_APPLE_PAY;
    }

    @Override
    public Object apply(Object obj) {
        PaymentMethodRequest paymentMethodRequest = (PaymentMethodRequest) obj;
        if(paymentMethodRequest.methodId == PaymentMethod.BY_NATIVE_APPLE_PAY) {
            // The true flag and the screen height come from the captured request. The Single is
            // flattened into a Maybe by a GeocodeHandler that gets the helper, the captured
            // request and the incoming one.
            Single single = ((ApplePayClientProvider) container.datePickerManager).forId(this.request.screenHeight, true);
            GeocodeHandler handler = new GeocodeHandler(this.container, this.request, paymentMethodRequest);
            return single.flatMapMaybe(handler);
        }
        if(paymentMethodRequest.methodId == PaymentMethod.BY_STRIPE_APPLE_PAY) {
            String merchantId = this.request.imageData;
            // Stripe Apple Pay has no handler here
            throw null;
        }
        return Maybe.just(paymentMethodRequest);
    }

    public ApplePayHandler(MapHelper mapHelper, PaymentMethodRequest paymentMethodRequest) {
        this.container = mapHelper;
        this.request = paymentMethodRequest;
    }
}
