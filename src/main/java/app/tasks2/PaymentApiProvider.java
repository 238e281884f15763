package app.tasks2;

import app.api.Identifier;

/**
 * The payment list API: forId sends a payment list query for an account through client (a
 * network.ApiClient) when subscribed; DispatchSupplier kind 0 builds and maps the request.
 */
public final class PaymentApiProvider {
    public final Object client;

    public PaymentApiProvider(Object client) {
        this.client = client;
    }

    public ApiCall forId(Identifier identifier) {
        return new ApiCall(new DispatchSupplier(0, this, identifier));
    }
}
