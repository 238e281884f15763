package app.providers;

import app.tasks2.LookupApi;
import io.reactivex.rxjava3.functions.Function;

/** Loads the driver's balance (the account's credit state) of an account id, for the balance screen (see LookupApi). */
public final class BalanceApiProvider extends LookupApi {
    public BalanceApiProvider(Function loader) {
        super(loader);
    }
}
