package app.tasks2;

import io.reactivex.rxjava3.functions.Function;

/** Loads the Rahal account state of an account id (see LookupApi). */
public final class RefundApiProvider extends LookupApi {
    public RefundApiProvider(Function loader) {
        super(loader);
    }
}
