package app.tasks2;

import io.reactivex.rxjava3.functions.Function;

/** Loads the Pix account state of an account id (see LookupApi). */
public final class ChargeApiProvider extends LookupApi {
    public ChargeApiProvider(Function loader) {
        super(loader);
    }
}
