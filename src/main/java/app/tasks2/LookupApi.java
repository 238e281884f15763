package app.tasks2;

import app.api.Identifier;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Base of the per-method account APIs (wallet, token, refund, charge): loader turns an account
 * identifier into a single of that method's account state. The loader runs on subscription,
 * not when forId is called.
 */
public class LookupApi {
    public final Function loader;

    public LookupApi(Function loader) {
        this.loader = loader;
    }

    public final ApiCall forId(Identifier identifier) {
        return new ApiCall(() -> (Single) loader.apply(identifier));
    }

    public final Single load(Identifier identifier) {
        return forId(identifier).execute();
    }
}
