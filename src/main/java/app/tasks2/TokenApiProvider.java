package app.tasks2;

import io.reactivex.rxjava3.functions.Function;

/** Loads the mobile money account state of an account id (see LookupApi). */
public final class TokenApiProvider extends LookupApi {
    public TokenApiProvider(Function loader) {
        super(loader);
    }
}
