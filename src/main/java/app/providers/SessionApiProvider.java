package app.providers;

import app.tasks2.LookupApi;
import io.reactivex.rxjava3.functions.Function;

/** Loads the payment session (the pending top-up) of the account of an account id, for the balance screen (see LookupApi). */
public final class SessionApiProvider extends LookupApi {
    public SessionApiProvider(Function loader) {
        super(loader);
    }
}
