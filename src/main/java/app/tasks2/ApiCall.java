package app.tasks2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * One lookup on a payment API, as returned by the providers' forId. The request is deferred:
 * nothing is sent until the single is subscribed, and each subscription sends it again.
 * mapSingle and mapResult are the same map under the two names the callers use.
 */
public final class ApiCall {
    public final Single source;

    public ApiCall(Supplier request) {
        this.source = Single.defer(request);
    }

    public Single execute() {
        return source;
    }

    public Single mapSingle(Function mapper) {
        return source.map(mapper);
    }

    public Single mapResult(Function mapper) {
        return source.map(mapper);
    }
}
