package app.tasks2;

import app.api.Identifier;

/**
 * The account API: forId sends an account query for an account through client (a
 * network.ApiClient) when subscribed; DispatchSupplier kind 1 builds and maps the request.
 */
public final class AccountApiProvider {
    public final Object client;

    public AccountApiProvider(Object client) {
        this.client = client;
    }

    public ApiCall forId(Identifier identifier) {
        return new ApiCall(new DispatchSupplier(1, this, identifier));
    }
}
