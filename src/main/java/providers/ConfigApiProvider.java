package providers;

import app.tasks2.LookupApi;
import io.reactivex.rxjava3.functions.Function;

/** Loads the payment configuration of an account id (see LookupApi). */
public final class ConfigApiProvider extends LookupApi {
    public ConfigApiProvider(Function loader) {
        super(loader);
    }
}
