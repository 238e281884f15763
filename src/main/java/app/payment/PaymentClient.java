package app.payment;

import app.messages.ApiPaymentChangeRequest;
import io.reactivex.rxjava3.core.Single;

/** The payment server calls the trip screens make: api.changeTripCost asks for another trip cost. */
public final class PaymentClient {
    /** The server calls. */
    public interface Api {
        Single changeTripCost(ApiPaymentChangeRequest request);
    }

    public final Api api;

    public PaymentClient(Api api) {
        this.api = api;
    }
}
