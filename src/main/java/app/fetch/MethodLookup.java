package app.fetch;

import io.reactivex.rxjava3.core.Single;

/**
 * The answer to a look-up of payment methods by id (PaymentMethodService.loadByIds): one
 * app.snapshot.FlagSnapshot of the asked ids' entries, read when subscribed; an id the service
 * has not loaded has no entry. asSingle and single give the same stream, under the names the
 * orchestrator and the command supplier read it by.
 */
public final class MethodLookup {
    public final Single snapshot;

    public MethodLookup(Single snapshot) {
        this.snapshot = snapshot;
    }

    public Single asSingle() {
        return snapshot;
    }

    public Single single() {
        return snapshot;
    }
}
