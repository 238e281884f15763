package app.providers;

import app.tasks2.LookupApi;
import io.reactivex.rxjava3.functions.Function;

/** Loads the top-up gateways the account may pay through of an account id, for the balance screen (see LookupApi). */
public final class GatewayApiProvider extends LookupApi {
    public GatewayApiProvider(Function loader) {
        super(loader);
    }
}
