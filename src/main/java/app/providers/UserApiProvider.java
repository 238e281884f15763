package app.providers;

import app.tasks2.LookupApi;
import io.reactivex.rxjava3.functions.Function;

/** Loads the account's owner (the driver's payment profile) of an account id, for the balance screen (see LookupApi). */
public final class UserApiProvider extends LookupApi {
    public UserApiProvider(Function loader) {
        super(loader);
    }
}
