package app.tasks2;

import io.reactivex.rxjava3.functions.Function;

/** Loads the Fawry wallet account state of an account id (see LookupApi). */
public final class WalletApiProvider extends LookupApi {
    public WalletApiProvider(Function loader) {
        super(loader);
    }
}
