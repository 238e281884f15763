package app.fetch;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.driver.GeocodeHandler;

import app.map.MapHelper;

import app.messages.PaymentMethod;
import app.messages.PaymentMethodRequest;

import plugins.ObservableFactory;

import app.tasks2.ApplePayClientProvider;

import reactive.RxSingle;
import reactive.TaskFactory;

import tasks.ChainedTask;

import java.util.Set;

/**
 * Acts both as a filter (test) and as a mapper (apply) over payment method requests, using the
 * request captured at construction rather than the argument passed in.
 */
public final class ApplePayHandler implements Predicate, Function {

    public final MapHelper container;
    public final PaymentMethodRequest request;

    @Override
    public boolean test(Object obj) {
        PaymentMethodRequest paymentMethodRequest = (PaymentMethodRequest) obj;
        // Passes only when the captured request's method is in the container's set and is neither
        // Apple Pay variant; the cast argument is not consulted.
        return ((Set) this.container.sessionManager).contains(this.request.methodId)
                && this.request.methodId != PaymentMethod.BY_STRIPE_APPLE_PAY && this.request.methodId != PaymentMethod.BY_NATIVE_APPLE_PAY;
    }

    @Override
    public Object apply(Object obj) {
        PaymentMethodRequest paymentMethodRequest = (PaymentMethodRequest) obj;
        // Native Apple Pay goes through the client provider, then the geocode handler runs on the
        // result as a chained task.
        if(paymentMethodRequest.methodId == PaymentMethod.BY_NATIVE_APPLE_PAY) {
            RxSingle single = ((ApplePayClientProvider) container.datePickerManager).forId(this.request.screenHeight, true);
            GeocodeHandler handler = new GeocodeHandler(this.container, this.request, paymentMethodRequest);
            // Forces a NullPointerException here if the provider returned null, before the chain
            // is built.
            single.getClass();
            return ObservableFactory.toTask(new ChainedTask(single, handler, 1));
        }
        if(paymentMethodRequest.methodId == PaymentMethod.BY_STRIPE_APPLE_PAY) {
            String merchantId = this.request.imageData;
            // Stripe Apple Pay has no handler here
            throw null;
        }
        // Any method that is not Apple Pay is passed through unchanged as an already-completed
        // task.
        return TaskFactory.create(paymentMethodRequest);
    }

    public ApplePayHandler(MapHelper mapHelper, PaymentMethodRequest paymentMethodRequest) {
        this.container = mapHelper;
        this.request = paymentMethodRequest;
    }
}
